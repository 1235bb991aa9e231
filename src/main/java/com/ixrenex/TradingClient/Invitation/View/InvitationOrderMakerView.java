/*
 * Builds a two-tab Eclipse view, one tab for buying and one for selling, where the user enters
 * invitation orders (type 1) or response orders (type 2) and sends them through the UserTraderAPI
 * singleton. A button press reads the tab's widgets and, for a response, parses the invited-order
 * id. It then runs checkOrderValidity against the quote limits from InvitationQuoteModel and the
 * instrument's lot and tick rules, and only then calls ReqInvitationOrder with side "0" for buy or
 * "1" for sell. setFocus fills the participant fields and instrument combos once, from the API's
 * id-to-name table, and on every call shows or hides the invited-order fields by the counts in
 * InvitationObjectsModel. The ChangeInfomation methods prefill the form from outside.
 * ChangeInfomation sets the shared tick, and ChangeInfomation1/2 reuse it and store the chosen
 * object in objectField, whose volume caps a response's quantity.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eclipse view part: the workbench calls createPartControl to build the widgets before it calls
 * setFocus, and then calls setFocus each time the view is activated.
 */
public class InvitationOrderMakerView extends ViewPart{
    /**
     * Public constant, so other code can refer to this view by the same id string.
     */
    public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView";
    /**
     * Shared by both tabs' type combos. Index 0 maps to order type 1 (invitation) and index 1 to
     * type 2 (response). The handlers compare the combo text with entry 0 only, so any other text
     * counts as a response.
     */
    public final String[] buyTypes = {"邀约", "应约"};
    /**
     * The position of each entry is what gets sent. Selection index 0, 1 or 2 is passed as the
     * offset-flag string "0", "1" or "2", so reordering this array changes what the request
     * carries.
     */
    private final String offsetFlag[] = {"订货", "转让历史", "转让今日"};
    /**
     * Maps instrument id to instrument name. It stays null until the first setFocus, and that null
     * is the test setFocus uses to load the table and fill the combos only once.
     */
    Hashtable<String, String> ivtNameTable;
    final Logger logger = LoggerFactory.getLogger(this.getClass());
    private Text text_BuyParticipant;//会员
    private Text text_BuyInvitationName;
    private Text text_BuyInvitedOrderSysId;
    private Text text_BuyRemark;
    private Text text_SaleParticipant;//会员编号
    private Text text_SaleInvitationName;
    private Text text_SaleInvitedOrderSysId;
    private Text text_SaleRemark;
    private TabItem tabItem_Buy;
    private Composite composite;
    private Combo combo_BuyType;
    private Combo cmb_BuyInvitationId;//商品代码下拉菜单
    private Spinner spnnr_BuyPrice;
    private Spinner spnnr_BuyVolume;
    private Button button_Buy;
    private TabItem tabItem_Sale;
    private Combo cmb_SaleInvitationId;
    private Combo combo_SaleType;
    private Spinner spinner_SalePrice;//价格
    private Spinner spinner_SaleVolume;//手数
    private Button button_Sale;
    private TabFolder tabFolder;
    /**
     * Minimum price step of the instrument last passed to ChangeInfomation. ChangeInfomation1/2
     * read it without refreshing it, and it holds 0 until ChangeInfomation has run.
     */
    private double tick;
    private Combo combo_SaleOffsetFlag;
    private Combo combo_BuyOffsetFlag;
    /**
     * The object last passed to ChangeInfomation1 or ChangeInfomation2. checkOrderValidity reads
     * its volume as the upper bound for a response order's quantity.
     */
    private InvitationMatchDataObjectField objectField = new InvitationMatchDataObjectField();

    /**
     * 【Create】：创建组件
     *
     * @param parent：要创建组件的父容器
     */
    @Override
    public void createPartControl(Composite parent) {
        // A single column, so the tab folder alone fills the view and grows with it.
        parent.setLayout(new GridLayout(1, false));
        {
            tabFolder = new TabFolder(parent, SWT.NONE);
            tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
            {
                tabItem_Buy = new TabItem(tabFolder, SWT.NONE);
                tabItem_Buy.setText("买入");
                {
                    // Two-column grid: each label goes in column one and its input in column two,
                    // in the order the widgets are created below.
                    composite = new Composite(tabFolder, SWT.NONE);
                    tabItem_Buy.setControl(composite);
                    composite.setLayout(new GridLayout(2, false));
                    {
                        Label label = new Label(composite, SWT.NONE);
                        label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label.setText("会员代码：");
                    }
                    {
                        // Filled with the participant id by setFocus and the ChangeInfomation
                        // methods. Its editability depends on the operator type checked there.
                        text_BuyParticipant = new Text(composite, SWT.BORDER);
                        text_BuyParticipant.setForeground(SWTResourceManager.getColor(SWT.COLOR_LIST_SELECTION));
                        text_BuyParticipant.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        GridData gd_text_BuyParticipant = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
                        gd_text_BuyParticipant.widthHint = 499;
                        text_BuyParticipant.setLayoutData(gd_text_BuyParticipant);
                    }
                    {
                        Label label_1 = new Label(composite, SWT.NONE);
                        label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_1.setText("商品代码：");
                    }
                    {
                        // Items are added in setFocus from ivtNameTable. The selection listener
                        // registered at the end of createPartControl copies the matching name into
                        // text_BuyInvitationName.
                        cmb_BuyInvitationId = new Combo(composite, SWT.NONE);
                        cmb_BuyInvitationId.setVisibleItemCount(5);
                        cmb_BuyInvitationId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    {
                        Label label_2 = new Label(composite, SWT.NONE);
                        label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_2.setText("商品名称：");
                    }
                    {
                        text_BuyInvitationName = new Text(composite, SWT.BORDER);
                        text_BuyInvitationName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    {
                        Label label_3 = new Label(composite, SWT.NONE);
                        label_3.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_3.setText("买入类型：");
                    }
                    {
                        combo_BuyType = new Combo(composite, SWT.NONE);
                        combo_BuyType.setVisibleItemCount(2);
                        combo_BuyType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                        //动态添加元素
                        for (int i = 0; i < buyTypes.length; i++) {
                            // Inserting at index i keeps the combo order identical to buyTypes,
                            // which the order-type test relies on.
                            combo_BuyType.add(buyTypes[i], i);
                        }
                        // Starts as an invitation order.
                        combo_BuyType.select(0);
                    }
                    {
                        Label label_4 = new Label(composite, SWT.NONE);
                        label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_4.setText("应约标的：");
                    }
                    {
                        text_BuyInvitedOrderSysId = new Text(composite, SWT.BORDER);
                        text_BuyInvitedOrderSysId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

                    }
                    {
                        Label label_5 = new Label(composite, SWT.NONE);
                        label_5.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_5.setText("买入价格：");
                    }
                    {
                        // No decimal digits are set, so the text is always a whole number; the
                        // handler still parses it with Double.valueOf because the API and
                        // checkOrderValidity take a double price.
                        spnnr_BuyPrice = new Spinner(composite, SWT.BORDER);
                        spnnr_BuyPrice.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        spnnr_BuyPrice.setMaximum(9999999);
                        spnnr_BuyPrice.setTextLimit(3000);
                        spnnr_BuyPrice.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    {
                        Label lblNewLabel = new Label(composite, SWT.NONE);
                        lblNewLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        lblNewLabel.setText("数量：");
                    }
                    {
                        // The minimum keeps the Spinner default of 0. A quantity of 0 reaches
                        // checkOrderValidity, which rejects it for a response and otherwise tests
                        // it against MINLOT.
                        spnnr_BuyVolume = new Spinner(composite, SWT.BORDER);
                        spnnr_BuyVolume.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        spnnr_BuyVolume.setMaximum(1000);
                        spnnr_BuyVolume.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
                    }
                    {
                        Label label_17 = new Label(composite, SWT.NONE);
                        label_17.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_17.setText("订货/转让：");
                    }
                    {
                        // Only the selection index is read when sending, not the text.
                        combo_BuyOffsetFlag = new Combo(composite, SWT.NONE);
                        combo_BuyOffsetFlag.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
                        for (int i = 0; i < offsetFlag.length; i++) {
                            combo_BuyOffsetFlag.add(offsetFlag[i], i);
                        }
                        combo_BuyOffsetFlag.select(0);
                    }
                    {
                        Label label_8 = new Label(composite, SWT.NONE);
                        label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_8.setText("备注：");
                    }
                    {
                        text_BuyRemark = new Text(composite, SWT.BORDER);
                        text_BuyRemark.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    // Empty placeholder in column one, so the button composite below lands in
                    // column two.
                    new Label(composite, SWT.NONE);
                    {
                        Composite composite_2 = new Composite(composite, SWT.NONE);
                        composite_2.setLayout(new GridLayout(1, false));
                        GridData gd_composite_2 = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
                        gd_composite_2.widthHint = 148;
                        gd_composite_2.heightHint = 55;
                        composite_2.setLayoutData(gd_composite_2);
                        {
                            button_Buy = new Button(composite_2, SWT.CENTER);
                            button_Buy.setImage(ResourceManager.getPluginImage("Trading_client", "icons/import_wiz(1).gif"));
                            GridData gd_button_Buy = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
                            gd_button_Buy.widthHint = 118;
                            gd_button_Buy.heightHint = 43;
                            button_Buy.setLayoutData(gd_button_Buy);
                            button_Buy.addSelectionListener(new SelectionListener() {
                                @Override
                                public void widgetSelected(SelectionEvent e) {
                                    logger.info("买入点击：");
                                    // Stays 0 for an invitation order. For a response order it is
                                    // parsed from the invited-order field, which must then hold a
                                    // decimal integer; otherwise an error message is shown and
                                    // nothing is sent.
                                    int invitedOrderSysID = 0;
                                    //1：邀约，2：应约
                                    int orderType = combo_BuyType.getText().equals(buyTypes[0]) ? 1 : 2;
                                    // For a response, an unparsable invited-order id ends the
                                    // handler here, before validation and before anything is sent.
                                    if (orderType == 2) {
                                        Integer invited = readInvitedOrderSysID(text_BuyInvitedOrderSysId);
                                        if (invited == null)
                                            return;
                                        invitedOrderSysID = invited;
                                    }
                                    // The spinner texts are parsed again for the request below.
                                    // Validation shows a message box for the first rule that
                                    // fails, and the order is sent only when it returns true.
                                    if (checkOrderValidity(cmb_BuyInvitationId.getText(),
                                            Double.valueOf(spnnr_BuyPrice.getText()),
                                            Integer.valueOf(spnnr_BuyVolume.getText()),
                                            text_BuyParticipant.getText().trim(), orderType, invitedOrderSysID)) {

                                        // Arguments in order: participant, instrument id, side "0"
                                        // for buy, offset-flag index, price, volume, order type as
                                        // a string, invited-order id (0 for an invitation),
                                        // remark, and the volume a second time as the final
                                        // argument.
                                        UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqInvitationOrder(
                                                text_BuyParticipant.getText().trim(),
                                                cmb_BuyInvitationId.getText(),
                                                "0",
                                                Integer.toString(combo_BuyOffsetFlag.getSelectionIndex()),
                                                Double.valueOf(spnnr_BuyPrice.getText()),
                                                Integer.valueOf(spnnr_BuyVolume.getText()),
                                                Integer.toString(orderType),
                                                invitedOrderSysID,
                                                text_BuyRemark.getText(),
                                                Integer.valueOf(spnnr_BuyVolume.getText())
                                        );

                                        // Restores the instrument and invited-order fields that a
                                        // prefill may have locked. Clearing the volume to 0 means
                                        // a repeated press does not resend the same quantity
                                        // unnoticed.
                                        cmb_BuyInvitationId.setEnabled(true);
                                        text_BuyInvitedOrderSysId.setEditable(true);
                                        spnnr_BuyPrice.setEnabled(true);
                                        spnnr_BuyVolume.setSelection(0);
                                    }
                                }

                                // Default selection (for example Enter on the focused button)
                                // deliberately does nothing; only a normal selection sends an
                                // order.
                                @Override
                                public void widgetDefaultSelected(SelectionEvent e) {

                                }
                            });
                            button_Buy.setText("买入委托");
                        }
                    }
                }
            }
            {
                tabItem_Sale = new TabItem(tabFolder, SWT.NONE);
                tabItem_Sale.setText("卖出");
                {
                    // The sell tab mirrors the buy tab's two-column layout, field by field.
                    Composite composite_3 = new Composite(tabFolder, SWT.NONE);
                    tabItem_Sale.setControl(composite_3);
                    composite_3.setLayout(new GridLayout(2, false));
                    {
                        Label label_9 = new Label(composite_3, SWT.NONE);
                        label_9.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_9.setText("会员代码：");
                    }
                    {
                        text_SaleParticipant = new Text(composite_3, SWT.BORDER);
                        text_SaleParticipant.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        text_SaleParticipant.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    {
                        Label label_10 = new Label(composite_3, SWT.NONE);
                        label_10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_10.setText("商品代码：");
                    }
                    {
                        cmb_SaleInvitationId = new Combo(composite_3, SWT.NONE);
                        cmb_SaleInvitationId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
                    }
                    {
                        Label label_11 = new Label(composite_3, SWT.NONE);
                        label_11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_11.setText("商品名称：");
                    }
                    {
                        text_SaleInvitationName = new Text(composite_3, SWT.BORDER);
                        text_SaleInvitationName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    {
                        Label label_12 = new Label(composite_3, SWT.NONE);
                        label_12.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_12.setText("卖出类型：");
                    }
                    {
                        // Uses the same buyTypes list as the buy tab, so it has the same type
                        // mapping.
                        combo_SaleType = new Combo(composite_3, SWT.NONE);
                        combo_SaleType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                        //动态添加元素
                        for (int i = 0; i < buyTypes.length; i++) {
                            combo_SaleType.add(buyTypes[i], i);
                        }
                        combo_SaleType.select(0);
                    }
                    {
                        Label label_13 = new Label(composite_3, SWT.NONE);
                        label_13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_13.setText("应约标的：");
                    }
                    {
                        text_SaleInvitedOrderSysId = new Text(composite_3, SWT.BORDER);
                        GridData gd_text_SaleInvitedOrderSysId = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
                        gd_text_SaleInvitedOrderSysId.heightHint = 17;
                        text_SaleInvitedOrderSysId.setLayoutData(gd_text_SaleInvitedOrderSysId);
                    }
                    {
                        Label label_14 = new Label(composite_3, SWT.NONE);
                        label_14.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_14.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_14.setText("卖出价格：");
                    }
                    {
                        // Whole-number price spinner with the same range as the buy price.
                        spinner_SalePrice = new Spinner(composite_3, SWT.BORDER);
                        spinner_SalePrice.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        spinner_SalePrice.setMaximum(9999999);
                        spinner_SalePrice.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
                    }
                    {
                        Label label_15 = new Label(composite_3, SWT.NONE);
                        label_15.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_15.setText("数量：");
                    }
                    {
                        // Quantity spinner with maximum 1000 and minimum 0.
                        spinner_SaleVolume = new Spinner(composite_3, SWT.BORDER);
                        spinner_SaleVolume.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
                        spinner_SaleVolume.setMaximum(1000);
                        spinner_SaleVolume.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
                    }
                    {
                        Label label_16 = new Label(composite_3, SWT.NONE);
                        label_16.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
                        label_16.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_16.setText("订货/转让：");
                    }
                    {
                        // As on the buy tab, the selection index is what gets sent.
                        combo_SaleOffsetFlag = new Combo(composite_3, SWT.NONE);
                        combo_SaleOffsetFlag.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
                        for (int i = 0; i < offsetFlag.length; i++) {
                            combo_SaleOffsetFlag.add(offsetFlag[i], i);
                        }
                        combo_SaleOffsetFlag.select(0);
                    }
                    {
                        Label label_19 = new Label(composite_3, SWT.NONE);
                        label_19.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
                        label_19.setText("备注：");
                    }
                    {
                        text_SaleRemark = new Text(composite_3, SWT.BORDER);
                        text_SaleRemark.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
                    }
                    // Placeholder in column one that pushes the sell button into column two.
                    new Label(composite_3, SWT.NONE);
                    {
                        Composite composite_5 = new Composite(composite_3, SWT.NONE);
                        composite_5.setLayout(new GridLayout(1, false));
                        GridData gd_composite_5 = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
                        gd_composite_5.widthHint = 130;
                        gd_composite_5.heightHint = 52;
                        composite_5.setLayoutData(gd_composite_5);
                        {
                            button_Sale = new Button(composite_5, SWT.CENTER);
                            // SelectionAdapter overrides only widgetSelected, so default selection
                            // sends nothing, as on the buy tab.
                            button_Sale.addSelectionListener(new SelectionAdapter() {
                                @Override
                                public void widgetSelected(SelectionEvent e) {
                                    int invitedOrderSysID = 0;
                                    // Kept as a string because ReqInvitationOrder takes the order
                                    // type as text. It is converted to int only for the validity
                                    // check.
                                    String orderTypeString = combo_SaleType.getText().equals(buyTypes[0]) ? "1" : "2";
                                    if (orderTypeString.equals("2")) {
                                        Integer invited = readInvitedOrderSysID(text_SaleInvitedOrderSysId);
                                        if (invited == null)
                                            return;
                                        invitedOrderSysID = invited;
                                    }
                                    // Same validation path as the buy handler. A false result
                                    // leaves every field as the user entered it.
                                    if (checkOrderValidity(cmb_SaleInvitationId.getText(),
                                            Double.valueOf(spinner_SalePrice.getText()),
                                            Integer.valueOf(spinner_SaleVolume.getText()),
                                            text_BuyParticipant.getText().trim(),
                                            Integer.valueOf(orderTypeString),
                                            invitedOrderSysID)) {
                                        // Same call shape as the buy request, but with side "1"
                                        // for sell.
                                        UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqInvitationOrder(
                                                text_SaleParticipant.getText().trim(),
                                                cmb_SaleInvitationId.getText(),
                                                "1",
                                                Integer.toString(combo_SaleOffsetFlag.getSelectionIndex()),
                                                Double.valueOf(spinner_SalePrice.getText()),
                                                Integer.valueOf(spinner_SaleVolume.getText()),
                                                orderTypeString,
                                                invitedOrderSysID,
                                                text_SaleRemark.getText(),
                                                Integer.valueOf(spinner_SaleVolume.getText())
                                        );

                                        // Re-opens the fields that ChangeInfomation1 locked,
                                        // including the instrument name, and clears the quantity.
                                        cmb_SaleInvitationId.setEnabled(true);
                                        text_SaleInvitationName.setEditable(true);
                                        text_SaleInvitedOrderSysId.setEditable(true);
                                        spinner_SalePrice.setEnabled(true);
                                        spinner_SaleVolume.setSelection(0);
                                    }
                                }
                            });
                            GridData gd_button_Sale = new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1);
                            gd_button_Sale.widthHint = 118;
                            gd_button_Sale.heightHint = 43;
                            button_Sale.setLayoutData(gd_button_Sale);
                            button_Sale.setText("卖出委托");
                            // Both buttons load their icons from the same plugin id, through
                            // ResourceManager.
                            button_Sale.setImage(ResourceManager.getPluginImage("Trading_client", "icons/export_wiz(1).gif"));
                        }
                    }
                }
            }
        }

        // Fires only when an item is picked from the list, not while the user types. The id is
        // trimmed before lookup, so the combo text must match a key in ivtNameTable.
        cmb_BuyInvitationId.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                text_BuyInvitationName.setText(ivtNameTable.get(cmb_BuyInvitationId.getText().trim()));
            }
        });

        cmb_SaleInvitationId.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                text_SaleInvitationName.setText(ivtNameTable.get(cmb_SaleInvitationId.getText().trim()));
            }
        });

        // Re-enables the price that ChangeInfomation2 disables. Choosing the invitation type
        // clears and hides the invited-order field. Choosing the response type does not show it
        // again; setFocus or the prefill methods decide that.
        combo_BuyType.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                spnnr_BuyPrice.setEnabled(true);
                if (combo_BuyType.getText().trim().equals(buyTypes[0])) {
                    text_BuyInvitedOrderSysId.setText("");
                    text_BuyInvitedOrderSysId.setVisible(false);
                }
            }
        });

        // The same behavior as the buy type listener, for the sell tab.
        combo_SaleType.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                spinner_SalePrice.setEnabled(true);
                if (combo_SaleType.getText().trim().equals(buyTypes[0])) {
                    text_SaleInvitedOrderSysId.setText("");
                    text_SaleInvitedOrderSysId.setVisible(false);
                }
            }
        });

    }//createPartControl

    /**
     * Runs on every activation. The one-time load is guarded by ivtNameTable being null, while the
     * visibility of the invited-order fields is recomputed each time.
     */
    @Override
    public void setFocus() {
        if (ivtNameTable == null) {
            // Participant fields are set from the API only on this first activation. Later changes
            // come from the ChangeInfomation methods.
            String pID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getParticipantID();
            text_BuyParticipant.setText(pID);
            text_SaleParticipant.setText(pID);

            // Hashtable enumeration has no defined order, so the combo items are not sorted. The
            // same keys go into both combos.
            ivtNameTable = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getInvitationKeyNameTable();
            Enumeration<String> enumeration = ivtNameTable.keys();
            while (enumeration.hasMoreElements()) {
                String tmpString = enumeration.nextElement();
                cmb_BuyInvitationId.add(tmpString);
                cmb_SaleInvitationId.add(tmpString);
            }
        }
        // A buy response answers an existing sell object, so the buy tab's invited-order field is
        // shown only when the model holds at least one sale object.
        if (InvitationObjectsModel.getInstance().getSaleObjectsSize()==0){
            text_BuyInvitedOrderSysId.setVisible(false);
        }
        else {
            text_BuyInvitedOrderSysId.setVisible(true);

        }

        // Mirror rule: the sell tab's invited-order field is shown only when at least one buy
        // object exists.
        if (InvitationObjectsModel.getInstance().getBuyObjectsSize()==0){
            text_SaleInvitedOrderSysId.setVisible(false);
        }
        else {
            text_SaleInvitedOrderSysId.setVisible(true);
        }

    }//setFocus

    /**
     * Prefills both tabs from a market-data row as fresh invitation orders. Buy starts at the ask
     * price and sell at the bid price, both rounded to whole numbers, and both invited-order
     * fields are cleared and hidden.
     */
    public void ChangeInfomation(InvitationMatchDataField ivtMDF){
        String pID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getParticipantID();
        // Participant fields are locked unless the operator type is "9". For "9" their editability
        // is left as it was.
        if (!UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getOperatorType().equals("9")){
            text_BuyParticipant.setEditable(false);
            text_SaleParticipant.setEditable(false);
        }
        text_BuyParticipant.setText(pID);
        text_SaleParticipant.setText(pID);

        cmb_BuyInvitationId.setText(ivtMDF.getInstrumentId().trim());
        text_BuyInvitationName.setText(ivtMDF.getInstrumentName().trim());
        cmb_SaleInvitationId.setText(ivtMDF.getInstrumentId().trim());
        text_SaleInvitationName.setText(ivtMDF.getInstrumentName().trim());

        // Sets the shared tick that ChangeInfomation1/2 also use. Spinner steps are whole numbers,
        // so a tick of 5.0 gives increment 5, and an ask of 1234.6 becomes selection 1235.
        tick = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getInvitationInstrument(ivtMDF.getInstrumentId().trim()).getTICK();
        spnnr_BuyPrice.setIncrement((int)Math.round(tick));
        spnnr_BuyPrice.setSelection((int)Math.round(ivtMDF.getAskPrice()));
        spnnr_BuyPrice.setEnabled(true);
        spinner_SalePrice.setIncrement((int)Math.round(tick));
        spinner_SalePrice.setSelection((int)Math.round(ivtMDF.getBidPrice()));
        spinner_SalePrice.setEnabled(true);
        // A programmatic select does not fire the type listeners, which is why the invited-order
        // fields are cleared and hidden explicitly below.
        combo_BuyType.select(0);
        combo_SaleType.select(0);
        // Focuses the price spinner of whichever tab is currently showing.
        if (tabFolder.getSelectionIndex() == 0)
            spnnr_BuyPrice.setFocus();
        else spinner_SalePrice.setFocus();
        text_BuyInvitedOrderSysId.setText("");
        text_BuyInvitedOrderSysId.setVisible(false);
        text_SaleInvitedOrderSysId.setText("");
        text_SaleInvitedOrderSysId.setVisible(false);
    }

    /**
     * Prefills the sell tab as a response to the given object. The object's price is locked in the
     * spinner and its volume is prefilled. Storing the object in objectField makes that volume the
     * upper limit in checkOrderValidity.
     */
    public void ChangeInfomation1(InvitationMatchDataObjectField ivtMDF){
        objectField = ivtMDF;
        // Switches to the sell tab first, so the user sees the fields being filled.
        tabFolder.setSelection(tabItem_Sale);
        String pID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getParticipantID();
        // Same participant-locking rule as ChangeInfomation: only operator type "9" leaves
        // editability unchanged.
        if (!UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getOperatorType().equals("9")){
            text_BuyParticipant.setEditable(false);
            text_SaleParticipant.setEditable(false);
        }
        text_BuyParticipant.setText(pID);
        text_SaleParticipant.setText(pID);

        cmb_SaleInvitationId.setText(ivtMDF.getInstrumentId().trim());
        text_SaleInvitationName.setText(ivtMDF.getInstrumentName().trim());
        text_SaleInvitationName.setEditable(false);
        // Shown explicitly because select(1) below fires no listener. The id is made read-only so
        // the response targets exactly this object.
        text_SaleInvitedOrderSysId.setVisible(true);
        text_SaleInvitedOrderSysId.setText(String.valueOf(ivtMDF.getOrderSysId()));
        text_SaleInvitedOrderSysId.setEditable(false);

        // Index 1 is the response type, so the sell handler parses the invited-order field and
        // checks the volume limit.
        combo_SaleType.select(1);
        spinner_SalePrice.setSelection((int)Math.round(ivtMDF.getPrice()));
        // Uses the tick from the last ChangeInfomation call; this method does not refresh it for
        // this instrument.
        spinner_SalePrice.setIncrement((int)Math.round(tick));
        // Locked so the response goes out at the object's price. It is re-enabled after a send or
        // when the sell type combo is changed.
        spinner_SalePrice.setEnabled(false);
        spinner_SaleVolume.setSelection(ivtMDF.getVolume());
        button_Sale.setEnabled(true);
        spinner_SalePrice.setFocus();
    }

    /**
     * Buy-tab counterpart of ChangeInfomation1: it fills a response to the given object and stores
     * it in objectField as the volume limit. Visibility of the buy invited-order field is left as
     * setFocus last set it.
     */
    public void ChangeInfomation2(InvitationMatchDataObjectField ivtMDF){
        objectField = ivtMDF;
        tabFolder.setSelection(tabItem_Buy);
        String pID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getParticipantID();
        String operatorType = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getOperatorType();

        // Operator types "9" and "4" leave both participant fields' editability unchanged; any
        // other type locks them.
        if (operatorType.equals("9") || operatorType.equals("4") ){

        }else {
            text_BuyParticipant.setEditable(false);
            text_SaleParticipant.setEditable(false);
        }
        text_BuyParticipant.setText(pID);
        text_SaleParticipant.setText(pID);
        // The buy participant is locked here whatever the operator type; the sell participant
        // keeps the state set above.
        text_BuyParticipant.setEditable(false);

        cmb_BuyInvitationId.setText(ivtMDF.getInstrumentId().trim());
        text_BuyInvitationName.setText(ivtMDF.getInstrumentName().trim());
        text_BuyInvitationName.setEditable(false);
        text_BuyInvitedOrderSysId.setText(String.valueOf(ivtMDF.getOrderSysId()));
        text_BuyInvitedOrderSysId.setEditable(false);

        // A programmatic select fires no listener, so the invited-order field keeps the locked
        // object id set above.
        combo_BuyType.select(1);
        spnnr_BuyPrice.setSelection((int)Math.round(ivtMDF.getPrice()));
        // Same shared tick as in ChangeInfomation1.
        spnnr_BuyPrice.setIncrement((int)Math.round(tick));
        spnnr_BuyPrice.setEnabled(false);
        spnnr_BuyVolume.setSelection(ivtMDF.getVolume());
        button_Buy.setEnabled(true);
        // Focuses the quantity, since the price is locked.
        spnnr_BuyVolume.setFocus();
    }

    /**
     * Reads a response order's invited-order field. Text that is not a decimal integer shows an
     * error message and gives null, so nothing is sent.
     */
    private Integer readInvitedOrderSysID(Text field) {
        try {
            // Parses the raw text without trimming. For example, "123" gives 123, while "", " 123"
            // or "12a" throw NumberFormatException and reach the warning below.
            return Integer.valueOf(field.getText());
        } catch (NumberFormatException ex) {
            // The IGNORE and ABORT buttons are only there to close the box: the result of open()
            // is not read, so both lead to the same null return.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("应约标的有误！请修改。");
            messageBox.open();
            return null;
        }
    }

    /**
     * 【功能】：本地检查报单有效性
     */
    private boolean checkOrderValidity(String instrumentID, double price, int volume, String participantID, int orderType, int invitedOrderSysID) {
        //应约报单，需要判断数量的问题
        if (orderType == 2 && (volume > objectField.getVolume() || volume <= 0)){
            // Reached for a response whose quantity exceeds objectField's volume or is 0. For
            // example, an object volume of 10 with a request of 12 ends here.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("应约数量有误！请修改。");
            messageBox.open();
            return false;
        }
        // Price limits come from the latest quote for this instrument held by
        // InvitationQuoteModel.
        InvitationMatchDataField imdf  = InvitationQuoteModel.getInstance().getInvitationMatchDataField(instrumentID);

        //价格大于最高限价
        if(Math.round(imdf.getHighLimit()*100) < Math.round(price*100)){
            // Both sides are rounded to hundredths before comparing, so small floating-point noise
            // cannot trip the check. For example, a high limit of 99.99 gives 9999 and a price of
            // 100 gives 10000, which is rejected.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("价格大于最高限价！请修改。");
            messageBox.open();
            return false;
        }
        //价格小于最低限价
        if(Math.round(imdf.getLowLimit()*100) > Math.round(price*100)){
            // The low-limit test uses the same hundredths rounding. A price exactly equal to
            // either limit passes.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("价格小于最低限价！请修改。");
            messageBox.open();
            return false;
        }
        // Lot limits and tick come from the instrument definition, not from the quote.
        InvitationInstrumentField iif = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getInvitationInstrument(instrumentID);
        //报单手数须在最大值和最小值之间
        if(volume > iif.getMAXLOT() || volume < iif.getMINLOT()){
            // The limits are inclusive: a volume equal to MINLOT or MAXLOT passes.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("数量大于最大单笔最大限额，或数量小于单笔最小限额！请修改。");
            messageBox.open();
            return false;
        }
        //价格必须是最小变动价位的倍数
        if(0L != Math.round(price)%Math.round(iif.getTICK())){
            // Price and tick are both rounded to whole numbers before taking the remainder. For
            // example, 1235 with tick 5 leaves 0 and passes, while 1237 leaves 2 and ends here. A
            // tick that rounds to 0 makes the long remainder throw ArithmeticException.
            MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.IGNORE | SWT.ABORT | SWT.ICON_WARNING);
            messageBox.setText("错误");
            messageBox.setMessage("价格不是最小变动价位的倍数！请修改。");
            messageBox.open();
            return false;
        }//if
        // Every check passed; the caller goes on to send the request.
        return true;
    }

}//class
