/*
 * Applies each object field of an invitation match data object packet to the shared invitation
 * objects model. The field's action type decides whether the object is added, modified or removed.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 点报交易配对数据对象
 */
public class MDInvitationMatchDataObjectHandler implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		InvitationMatchDataObject imdo = (InvitationMatchDataObject) ap;

		Object[]  imdFields = imdo.getInvitationMatchDataObjectFields();

		for (int i = 0; i < imdFields.length; i++) {

			// Every array element is cast, so an element of another type throws ClassCastException
			// and the rest of the packet is not applied.
			InvitationMatchDataObjectField imdfield = (InvitationMatchDataObjectField) imdFields[i];

			// Action type 0 adds, 1 modifies and 3 removes; any other value, 2 included, is
			// skipped without logging.
			switch (imdfield.getActionType()) {
			case 0:
				InvitationObjectsModel.getInstance().addInvitationObject(imdfield);
				break;
			case 1:
				InvitationObjectsModel.getInstance().modifyInvitationObject(imdfield);
				break;
			case 3:
				InvitationObjectsModel.getInstance().removInvitationObject(imdfield);
				break;

			default:
				break;

			}

		}
		logger.info("已处理：" + imdo.toString());

	}

}
