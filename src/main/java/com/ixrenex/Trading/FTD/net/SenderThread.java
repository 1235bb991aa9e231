/*
 * Sends the queued dialog packages of one DataFlow strictly one at a time. From the second package
 * onward, it blocks until handleRecPackage has queued one received package, then stamps the next
 * package with the stream's current series and number and writes it to its session.
 */
package com.ixrenex.Trading.FTD.net;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

class SenderThread  extends Thread {

	
	private DataFlow parentDataFlow; 

	public SenderThread(DataFlow pareDataFlow){
		this.parentDataFlow=pareDataFlow;
	}
	/**
	 * False only before the first send. After that, each send first consumes one entry from
	 * rec_queue.
	 */
	private boolean needWaitForRsp=false;



	@Override
	public void run(){
		while(true){
			try {
				// Blocks until a package is queued; the loop never exits, and an interrupt is
				// printed and the loop continues.
				DialogHelper dialogHelper =  parentDataFlow.getSend_queue().take();
				AbstractPackage apAbstractPackage=dialogHelper.getApAbstractPackage();
				// 等待上一个请求的应答后再发送下一个
				if(needWaitForRsp){
					// The received package is discarded; only its arrival matters.
					parentDataFlow.getRec_queue().take();

				}

				apAbstractPackage.setSequenceSeries(parentDataFlow.getDataFlowEntity().getSequenceSeries());
				
				// The number is read but not incremented here; handleRecPackage sets it to the
				// reply's number plus one.
				int sequenceNo=parentDataFlow.getDataFlowEntity().getSequenceNo();
				apAbstractPackage.setSequenceNumber(sequenceNo);
				dialogHelper.getSession().write(apAbstractPackage);
				needWaitForRsp=true;
			    
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

}
