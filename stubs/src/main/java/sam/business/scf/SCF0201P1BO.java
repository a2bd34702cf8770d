// Stand-in for the core library's SCF0201P1BO: the documents (Da02) chosen are brought into a financial movement as entries (Da201).
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201P1BO extends ProcessoMultitec {

	/**
	 * Each document of the rows (da02, ab49, valor, multa, juros, encargos, desconto, da40, ab23, and descr when given: the entry's description,
	 * else the posting code's) becomes an entry of the movement on the account: money in (receivable) or out (payable), paid on the date given or on its due date (nominal or real), settled on the date
	 * given or on the payment date, with the document's natures and cost centres and its accounting. The vouchers chosen for the document's entity
	 * (vales) go, on its first entry, as treasury items of the voucher type ab15Vale of the value used, each voucher paid on the entry's date.
	 */
	public void importarDocumentos(sam.kernel.util.MultiMap linhas, Da20 da20, Da10 conta, Integer ci, Date dtPgto, Date dtBaixa, boolean nominal, int comporHistorico, Ab15 ab15Vale,
			Map<Ab80, List<Ab39>> vales) {
		if (conta == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a conta corrente.");
		Da20BO bo = new Da20BO();
		for (int i = 0; i < linhas.size(); i++) {
			Da02 doc = (Da02) linhas.getValueAt(i, "da02");
			Ab49 ab49 = (Ab49) linhas.getValueAt(i, "ab49");
			if (ab49 == null) ab49 = doc.getAb49();
			Date pgto = dtPgto != null ? dtPgto : nominal ? doc.getDa02dtvcton() : doc.getDa02dtvctor();
			Date baixa = dtBaixa != null ? dtBaixa : pgto;
			Ab23 ab23 = (Ab23) linhas.getValueAt(i, "ab23");
			Da201 d = new Da201();
			Integer lct = RootDAO.factory.getDa201DAO().findNextNumLctoByMovim(da20.getDa20id());
			String descr = linhas.containsColuna("descr") ? linhas.getValorString(i, "descr") : null;
			d.comporEntidade(da20, lct, ab49, descr != null && !descr.isEmpty() ? descr : ab49 == null ? null : ab49.getAb49descr(), conta, doc.getDa02rp() != null && doc.getDa02rp().intValue() == 1 ? 1 : 0, doc, pgto, baixa,
					z(linhas.getValorDecimal(i, "valor")), z(linhas.getValorDecimal(i, "multa")), z(linhas.getValorDecimal(i, "juros")), z(linhas.getValorDecimal(i, "encargos")),
					z(linhas.getValorDecimal(i, "desconto")), null, ci == null ? 0 : ci, ab23 == null ? null : ab23.getAb23redacao(), 0, null, (sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Da201.class),
					(Da40) linhas.getValueAt(i, "da40"), null);
			d.setDa201liquidoq(Da20BO.liquido(d));
			List<Ab39> usados = vales == null ? null : vales.remove(doc.getAb80ByDa02ent());
			if (usados != null) for (Ab39 v : usados) new Da2012().comporEntidade(d, 0, ab15Vale, v.getAb39num(), pgto, pgto, v.getAb39valor(), null, null, null, null, null, null, null, v);
			bo.geraDadosLctoAutomatico(d, true, true);
			bo.gravarLctoFinanceiro(d);
			if (usados != null) for (Ab39 v : usados) new ConsultaSQL().executar("UPDATE Ab39 SET ab39pagto = :d, ab39quita = 1 WHERE ab39id = :id", "d", pgto, "id", v.getAb39id());
		}
	}

	private static Decimal z(Decimal v) {
		return v == null ? new Decimal(0) : v;
	}
}
