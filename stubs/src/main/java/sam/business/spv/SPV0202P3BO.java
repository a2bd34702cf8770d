// Stand-in for the core library's SPV0202P3BO (point of sale: financial settlement of a return/exchange).
package sam.business.spv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.Ab39;
import sam.vo.scf.Da02;
import sam.vo.scf.Da11;
import sam.vo.scf.Da60;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

public class SPV0202P3BO extends ProcessoMultitec {

	/**
	 * Settles the return in process: the voucher (Ab39) or the cash entry (Da11, posted by Da11BO.gravaLancamento, linked to the open cash control) the screen made is saved; on the
	 * notice to accounts receivable (escolha 3) the value to pay to the customer abates his open documents to receive, the earliest due first (SPV0230BO.baixar, a
	 * remainder left open); the return/exchange in process (Cc10) is done and deleted.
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
			if (Integer.valueOf(3).equals(escolha) && cc10 != null) abaterContasReceber(cc10, sam.util.MetodosDiversos.criaDataSemHora());
			if (cc10 != null && cc10.getCc10id() != null) dao.delete(cc10);
			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		}
	}

	/** Writes off the entity's open documents to receive by the value to pay to him (the settlement when positive), the earliest due first. */
	private void abaterContasReceber(Cc10 cc10, Date agora) {
		Decimal credito = SPV0203BO.nvl(cc10.getCc10vlracerto());
		if (credito.compareTo(0d) <= 0 || cc10.getCc10ent() == null) return;
		for (Da02 da02 : new ConsultaSQL().listar(Da02.class, "WHERE da02ent = :ent AND da02rp = 0 AND da02dtpgto IS NULL AND COALESCE(da02prev, 0) = 0"
				+ RootDAO.getWherePadrao("AND", Da02.class, null) + " ORDER BY da02dtvctor, da02id", "ent", cc10.getCc10ent().getAb80id())) {
			if (credito.compareTo(0d) <= 0) break;
			Decimal valor = SPV0203BO.nvl(da02.getDa02valor()).compareTo(credito) > 0 ? credito : SPV0203BO.nvl(da02.getDa02valor());
			SPV0230BO.baixar(da02, valor, null, null, null, null, null, null, agora);
			credito = new Decimal(credito.subtract(valor));
		}
	}
}
