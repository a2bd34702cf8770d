// Stand-in for the core library's SPV0202P3BO (point of sale: financial settlement of a return/exchange).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab39;
import sam.vo.scf.Da11;
import sam.vo.scf.Da60;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

public class SPV0202P3BO extends ProcessoMultitec {

	/**
	 * Settles the return in process: the voucher (Ab39) or the cash entry (Da11, posted by Da11BO.gravaLancamento, linked to the open cash control) the screen made is saved, and the
	 * return/exchange in process (Cc10) is done and deleted.
	 */
	public void devolucaoTrocaAcertoFinanceiro(Cc10 cc10, Ab39 ab39, Da11 da11, Ea01 ea01Dev, Da60 da60, Integer escolha, SPVConfig config) {
		sam.dao.spv.Cc10DAO dao = RootDAO.factory.getCc10DAO();
		RootDAO<Da11> tx = RootDAO.factory.getDa11DAO();
		Date agora = new Date();
		tx.beginTransaction();
		try {
			if (ab39 != null) RootDAO.factory.getAb39DAO().saveOrUpdate(ab39);
			if (da11 != null) {
				ProcessoMultitec.factory.getDa11BO().gravaLancamento(da11);
				SPV0203BO.movimentoCaixa(da60, da11, agora);
			}
			if (cc10 != null && cc10.getCc10id() != null) dao.delete(cc10);
			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		}
	}
}
