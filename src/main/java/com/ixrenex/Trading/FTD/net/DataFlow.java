/*
 * Keeps the sequence numbering of one message stream (dialog, private or broadcast) and checks
 * incoming packages for order. It advances the counter as packages are received and sent, and
 * saves private and broadcast state to a Berkeley DB JE store. nodeType chooses the rules: 1
 * applies the receiving-side rules for all three stream types, and 0 applies only the dialog
 * stamping. With nodeType 1, dialog packages other than login and logout go onto send_queue. A
 * SenderThread sends them one at a time and treats each entry that handleRecPackage adds to
 * rec_queue as the reply that lets the next one go. Callers are expected to run isDisorderPackage
 * before handleRecPackage.
 */
package com.ixrenex.Trading.FTD.net;

import com.ixrenex.Trading.FTD.Fields.DissenminationstartField;
import com.ixrenex.Trading.FTD.IMDB.DataFlowEntity;
import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;
import com.ixrenex.Trading.FTD.Util.EhsfUtil;
import com.sleepycat.je.Environment;
import com.sleepycat.je.Transaction;
import com.sleepycat.persist.EntityCursor;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * 交易端的数据流管理对象
 * 
 *
 */
public class DataFlow {
	private int TSSType=0;// 数据流类型：1 对话流，2 私有流，3 广播流

	/**
	 * Set at construction and compared with each stored entity's date by EhsfUtil.compareDate when
	 * a saved stream is reloaded.
	 */
	private Date tradingDate;

	private DataFlowEntityAccessor dfAccessor;

	/**
	 * Holds the current sequence series, the sequence number and the first-package flag.
	 * retrieveDataFlowDissenmination can replace the whole object.
	 */
	private DataFlowEntity dataFlowEntity;

	private boolean isLogin = false;

	/**
	 * Only the values 1 and 0 reach any numbering branch; any other value skips all of them.
	 */
	private int nodeType;	
	
	Environment storeEnv;
	
	String userID;

	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private LinkedBlockingQueue<DialogHelper> send_queue = new LinkedBlockingQueue<DialogHelper>();// 发送缓冲队列
	/**
	 * Filled only on the nodeType 1 dialog path and drained by SenderThread, which uses each entry
	 * as a reply signal.
	 */
	private LinkedBlockingQueue<AbstractPackage> rec_queue = new LinkedBlockingQueue<AbstractPackage>();// 接收缓冲队列
	
	/**
	 * Created only for a dialog stream with nodeType 1.
	 */
	SenderThread dialogSender;

	/**
	 * Leaves dfAccessor and storeEnv null and TSSType 0, so no switch branch matches.
	 */
	public DataFlow() {
		dataFlowEntity = new DataFlowEntity();
		tradingDate = new Date();
	}

	public DataFlow(int tssType, DataFlowEntityAccessor da, int nodetype,Environment storeEnv) {
		TSSType=tssType;
		dataFlowEntity = new DataFlowEntity();
		tradingDate = new Date();
		dfAccessor = da;
		this.nodeType=nodetype;
		
		this.storeEnv=storeEnv;
		// The thread starts inside the constructor and loops forever on send_queue.
		if(tssType==1&&nodetype==1){
			dialogSender=new SenderThread(this);
			dialogSender.start();
		}
	}
	
	/**
	 * 初始化本地数据流的信息（仅对话流）。
	 * 
	 */
	public void init() {
		// Only the dialog type is reset, to series 0 and number 1; other types keep their entity's
		// values.
		switch(TSSType){
		case 1:
			dataFlowEntity.setSequenceSeries((short)0);
			dataFlowEntity.setSequenceNo(1);
			logger.info("初始化数据流   DIALOG sNO:"+dataFlowEntity.getSequenceNo());
			break;
		}

	}


	



/**
 * 获取到一个数据包，检测是否为乱序包。
 * 
 * @param recPackage
 * @return true 表示乱序包
 */
	public  boolean isDisorderPackage(AbstractPackage recPackage) {
		// Starts as true, so any nodeType or stream type that no branch matches is reported as out
		// of order.
		boolean re=true;
		int recSNO=recPackage.getSequenceNumber();
		
		if(nodeType==1){
			switch(TSSType){
			case 1:
				// Exact equality is expected because handleRecPackage stores the next expected
				// number. For example, with a local value of 5, an incoming 5 is in order and the
				// local value then becomes 6.
				if(recSNO==dataFlowEntity.getSequenceNo()){
					re=false;
				}
				logger.info(	"Dialog 接收数据包 NO:"+recSNO+"本地数据流NO："+dataFlowEntity.getSequenceNo());
				break;
			// Expects local+1, because the private receive path stores the received number itself.
			// Control then falls through into the broadcast checks. For example, with a local
			// value of 10, an incoming 11 is in order and an incoming 13 is not.
			case 2:
				if(recSNO-1==dataFlowEntity.getSequenceNo()){
					re=false;
				}
				// 继续执行首包检查
			case 3:
				// The first package on a private or broadcast stream is accepted whatever its
				// number, and its number becomes the local value.
				if(!dataFlowEntity.isRreceivedFirtAp()){
					dataFlowEntity.setSequenceNo(recSNO);
					dataFlowEntity.setRreceivedFirtAp(true);
					return false;
				}
				if((recSNO-1)==(dataFlowEntity.getSequenceNo())){
					re=false;
				}
				break;
			}
		}
		if(nodeType==0){
			switch(TSSType){
			case 1:
				recSNO=recPackage.getSequenceNumber();;
				if(recSNO==dataFlowEntity.getSequenceNo()){
					re=false;
				}
				logger.info(	"Dialog 接收数据包 NO:"+recSNO+"本地数据流NO："+dataFlowEntity.getSequenceNo());
				break;

			}
		}

		return re;
	}

	/**
	 * 处理 已经完成 乱序校验的 接收数据包，并对数据流进行 增量操作。
	 * 
	 */
	public void handleRecPackage(IoSession session, AbstractPackage recPackage) {
		int recSNO=0;
		if(nodeType==1){
			switch(TSSType){
			case 1:
				// Only packages whose chain value is 76 move the counter. Every dialog package,
				// whatever its chain, is still queued below.
				if(recPackage.getChain()==76){
					recSNO=recPackage.getSequenceNumber();
					logger.info("处理接收到的数据报文，Dialog 接收数据包 NO:"+recSNO+"本地数据流NO："+dataFlowEntity.getSequenceNo());
					dataFlowEntity.setSequenceNo(recSNO+1);
					logger.info("修改本地数据流NO："+dataFlowEntity.getSequenceNo());
				}
				// Each queued entry releases one waiting send in SenderThread.
				rec_queue.add(recPackage);
				break;
			case 2:
				if(recPackage.getChain()==76){
					recSNO=recPackage.getSequenceNumber();
					// Stores the received number rather than number+1, which matches the local+1
					// check in isDisorderPackage.
					dataFlowEntity.setSequenceNo(recSNO);
				}
				break;
			case 3:
				if(recPackage.getChain()==76){
					recSNO=recPackage.getSequenceNumber();
					// A broadcast number of 0 is ignored, so the stored value does not reset.
					if(recSNO!=0){
						dataFlowEntity.setSequenceNo(recSNO);
					}

				}
				break;
			}
			// Persists after every private or broadcast receive so that a later login can resume
			// from the saved number.
			if(TSSType==2||TSSType==3){//包括广播端
				saveDataFlowEntity();
			}
		}

		// Runs for every nodeType; a login response with no error field marks the stream as logged
		// in.
		if(recPackage instanceof RspUserLogin){
			 handleRspUserLogout((RspUserLogin)recPackage);
		}

	}


	/**
	 * 发送一个数据包，并完成数据流在发出数据包时候 的增量操作。
	 * （该方法会进行必要的数据流处理，并最终完成数据的发送。）
	 * 
	 * @param session
	 * @param abstractPackage
	 */
	public void sendPackage(IoSession session, AbstractPackage abstractPackage) {
		if(nodeType==1){
			switch(TSSType){
			case 1:

				// Login and logout bypass the queue: they get data-flow flag "1" and are written
				// directly, without sequence stamping.
				if(abstractPackage instanceof ReqUserLogin||abstractPackage instanceof ReqUserLogout){
					if(abstractPackage instanceof ReqUserLogin){
						ReqUserLogin rul=(ReqUserLogin)abstractPackage;
						rul.getReqUserLoginField().setDataFlowFlag(Integer.toString(1));
						abstractPackage=rul;
					}
					if(abstractPackage instanceof ReqUserLogout){
						ReqUserLogout rul=(ReqUserLogout)abstractPackage;
						rul.getReqUserLogoutField().setDataFlowFlag(Integer.toString(1));
						abstractPackage=rul;
					}
				}else{
					// Returns early, so the package is written later by SenderThread and not by
					// this method.
					send_queue.add(new DialogHelper(session,abstractPackage));
					return;
				}
				break;
			case 2:
				// A private login carries the resume point taken from the stored entity for that
				// user and today's date. Note that this call replaces dataFlowEntity.
				if(abstractPackage instanceof ReqUserLogin){
					ReqUserLogin rul=(ReqUserLogin)abstractPackage;
					rul.setDissenminationstartField(
							getDissenminationstartField(
									rul.getReqUserLoginField().getUserId()));
					rul.getReqUserLoginField().setDataFlowFlag(Integer.toString(2));
					abstractPackage=rul;
				}
				if(abstractPackage instanceof ReqUserLogout){
					ReqUserLogout rul=(ReqUserLogout)abstractPackage;
					rul.getReqUserLogoutField().setDataFlowFlag(Integer.toString(1));
					abstractPackage=rul;
				}

				break;
			case 3:
				if(abstractPackage instanceof ReqUserLogin){
					ReqUserLogin rul=(ReqUserLogin)abstractPackage;
					rul.setDissenminationstartField(
							getDissenminationstartField(
									rul.getReqUserLoginField().getUserId()));
					rul.getReqUserLoginField().setDataFlowFlag(Integer.toString(3));
					abstractPackage=rul;
				}

				if(abstractPackage instanceof ReqUserLogout){
					ReqUserLogout rul=(ReqUserLogout)abstractPackage;
					rul.getReqUserLogoutField().setDataFlowFlag(Integer.toString(1));
					abstractPackage=rul;
				}
				break;
			}
		}
		if(nodeType==0){
			switch(TSSType){
			case 1:
				// For example, with a stored number of 7, the package is stamped 7 and the number
				// becomes 8. Login and logout responses and ConnRandom are stamped but do not
				// advance the number.
				abstractPackage.setSequenceSeries(dataFlowEntity.getSequenceSeries());
				
				int sequenceNo=dataFlowEntity.getSequenceNo();
				abstractPackage.setSequenceNumber(sequenceNo);
				if(abstractPackage.getChain()==76){
					if(!(abstractPackage instanceof RspUserLogin)&&!(abstractPackage instanceof RspUserLogout)&&
							!(abstractPackage instanceof ConnRandom)){
						dataFlowEntity.setSequenceNo(sequenceNo+1);
						logger.info("发送数据，修改本地数据流NO："+dataFlowEntity.getSequenceNo());
					}
				}

				break;
			}
		}

		session.write(abstractPackage);

		// Saving writes only for nodeType 1, so on the nodeType 0 path this call has no effect.
		if(TSSType==2||TSSType==3){
			saveDataFlowEntity();
		}


	}


/**
 * 用于检索持久化对象数据流；从本地复制信息。
 * 
 */
	private void  retrieveDataFlowDissenmination(String userID) {
		// Scans every stored entity. The last match on type, trading date and user wins, and if
		// none match, the current entity is kept. The cursor is closed in finally even if the scan
		// fails.
		EntityCursor<DataFlowEntity> items =  dfAccessor.getDataFlowByPrimaryKey().entities();  
		try {  
			for (DataFlowEntity item : items) {  
				if (item.getTSSType()==TSSType&&
					EhsfUtil.compareDate(item.getTradingDate(), this.tradingDate)&&
					Objects.equals(item.getUserId(), userID)) {  
						dataFlowEntity = item;  
				}  
			}  
		} finally {  
			items.close();  
		}  
	}

	/**
	 * 获取本地数据流的重传起始数据包号。
	 * 
	 * @param userID
	 * @return
	 */
	public DissenminationstartField getDissenminationstartField(String userID) {
		// The lookup runs first, so this call has the side effect of swapping in the stored entity
		// before the series and number are read.
		retrieveDataFlowDissenmination(userID);
		return new DissenminationstartField(
				dataFlowEntity.getSequenceSeries(),
				dataFlowEntity.getSequenceNo());

	}

	public void handleReqUserLogin() {


	}

	/**
	 * Goes through sendPackage, so on nodeType 0 the response is stamped with the current number
	 * without advancing it.
	 */
	public void handleFromTradingServerRspUserLogin(IoSession session, RspUserLogin rsqUL) {
		isLogin = true;
		sendPackage(session, rsqUL);
	}

	
	public void handleReqUserLogout() {
	}
	
	/**
	 * 处理后台返回的登录应答，无错误时标记为已登录。
	 * 
	 */
	public void handleRspUserLogout(RspUserLogin rspUserLogin) {
		if(rspUserLogin.getErrorField()==null){
			isLogin=true;
		}
		
	}

	public void handleForceExit() {

	}

	/**
	 * Writes only when nodeType is 1. Exceptions are printed and not rethrown, so callers carry on
	 * even if the save fails.
	 */
	public void saveDataFlowEntity(){
		if(nodeType==1){
			try {
				Transaction txn = storeEnv.beginTransaction(null, null);
				dfAccessor.getDataFlowByPrimaryKey().put(dataFlowEntity);
				txn.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	@Override
	public String toString() {
		return dataFlowEntity.toString();
	}


	public Date getTradingDate() {
		return tradingDate;
	}


	public void setTradingDate(Date tradingDate) {
		this.tradingDate = tradingDate;
	}


	public DataFlowEntityAccessor getDfAccessor() {
		return dfAccessor;
	}


	public void setDfAccessor(DataFlowEntityAccessor dfAccessor) {
		this.dfAccessor = dfAccessor;
	}


	public DataFlowEntity getDataFlowEntity() {
		return dataFlowEntity;
	}


	public void setDataFlowEntity(DataFlowEntity dataFlowEntity) {
		this.dataFlowEntity = dataFlowEntity;
	}


	public LinkedBlockingQueue<DialogHelper> getSend_queue() {
		return send_queue;
	}


	/**
	 * SenderThread calls getSend_queue on each loop, so a replacement queue is used from its next
	 * take onward.
	 */
	public void setSend_queue(LinkedBlockingQueue<DialogHelper> send_queue) {
		this.send_queue = send_queue;
	}


	public LinkedBlockingQueue<AbstractPackage> getRec_queue() {
		return rec_queue;
	}


	public void setRec_queue(LinkedBlockingQueue<AbstractPackage> rec_queue) {
		this.rec_queue = rec_queue;
	}
	


	
}
