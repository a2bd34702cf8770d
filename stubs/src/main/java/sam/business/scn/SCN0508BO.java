// Stand-in for the core library's SCN0508BO (business units: cancelling a reservation).
package sam.business.scn;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

public class SCN0508BO extends ProcessoMultitec {

	/**
	 * Cancels the reservation (db20dthrcanc now, the status, the note) and, for a credit value, creates the financial document
	 * of the entity due on the date: to pay (rp 1) when pagar, else to receive (rp 0), of the posting code's document type.
	 */
	public void efetuarCancelamentoReserva(Db20 db20, Db21 status, boolean pagar, Decimal valor, String obs, Date vencimento, Ab49 ab49, Ab02 portador, Ab19 operacao) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			db20.setDb20dthrcanc(System.currentTimeMillis());
			if (status != null) db20.setDb21(status);
			db20.setDb20obs(obs);
			dao.saveOrUpdate(db20);
			if (valor != null && valor.signum() > 0) {
				Da02 da02 = new Da02();
				da02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				da02.setAb80ByDa02ent(db20.getAb80());
				da02.setAb36(db20.getAb36ByDb20un());
				da02.setAb49(ab49);
				da02.setAb15(ab49 == null ? null : ab49.getAb15());
				da02.setAb02(portador);
				da02.setAb19(operacao);
				da02.setDa02rp(pagar ? 1 : 0);
				da02.setDa02valor(valor);
				da02.setDa02dtemis(sam.util.MetodosDiversos.criaDataSemHora());
				da02.setDa02dtvctoo(vencimento);
				da02.setDa02dtvcton(vencimento);
				da02.setDa02dtvctor(vencimento);
				da02.setDa02num(db20.getDb20num());
				da02.setDa02obs(obs);
				sam.business.scf.Da02BO.valoresDeDocumentoNovo(da02);
				RootDAO.factory.getDa02DAO().saveOrUpdate(da02);
			}
			SCN0505BO.registrar(db20, "Cancelada");
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
