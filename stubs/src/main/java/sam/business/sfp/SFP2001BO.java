// Stand-in for the core library's SFP2001BO: saves a worker's termination (Fb20 with its highest-pay rows Fb201) and its value file (Fb01, type 4), and marks the worker as dismissed.
package sam.business.sfp;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb20;
import sam.vo.sfp.Fb201;

public class SFP2001BO extends ProcessoMultitec {

	/** Saves the termination and the value file the screen filled (type 4); the worker gets the termination date and the FGTS withdrawal code. */
	public void gravarRescisão(Fb20 fb20, Fb01 fb01, String codSaqueFGTS) throws Exception {
		Ab83 ab83 = RootDAO.factory.getAb83DAO().get(fb20.getAb83().getAb83id());
		Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
		if (fb20.getAa65() == null) fb20.setAa65(empresa);
		for (Fb201 f : fb20.getFb201s()) f.setAb83(ab83);
		RootDAO.factory.getFb20DAO().saveOrUpdate(fb20);
		verificaCancelamento();
		// the screen's value file, or the one of the same date (a complement), which then gets the new values
		Fb01 arquivo = RootDAO.factory.getFb01DAO().findByUniqueKey(fb20.getFb20dtres(), ab83.getAb83id(), 4);
		if (arquivo == null) {
			if (fb01.getAa65() == null) fb01.setAa65(empresa);
			arquivo = fb01;
		} else {
			for (Fb011 v : fb01.getFb011s()) {
				v.setFb01(arquivo);
				arquivo.addToFb011s(v);
			}
		}
		RootDAO.factory.getFb01DAO().saveOrUpdate(arquivo);
		ab83.setAb83dtres(fb20.getFb20dtres());
		ab83.setAb83saque(codSaqueFGTS);
		RootDAO.factory.getAb83DAO().saveOrUpdate(ab83);
	}
}
