// Stand-in for the core library's SCF3301BO: applies a bank's return file, as the screen read it, to the documents: the return is noted on each document's bank record and what was received goes into the financial movement (Da20) as settlements (Da201), each with its treasury item (Da2012), to be carried out.
package sam.business.scf;

import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2012;

public class SCF3301BO extends ProcessoMultitec {

	/**
	 * For each document of the return: its bank record of that movement gets the return date (the credit date) and the occurrence; each
	 * document in movimentos (something received) becomes a settlement of the movement da20, numbered after its last, with the posting code, the current account,
	 * the received, interest, fine, charges and discount values and the credit date as payment date, and one treasury item (Da2012, not conciliated) of the
	 * document's type and number for the value received, due on the credit date, which SCF0201P2BO's release makes the entry's Da112.
	 */
	public void atualizarDocumentos(MultiMap docs, Map<Da02, Integer> movimentos, Da20 da20, Da10 da10, int comporHistorico) throws Exception {
		if (docs == null || docs.size() == 0) throw new ValidacaoException("Não há documentos no retorno para serem atualizados.");
		if (movimentos != null && !movimentos.isEmpty() && da10 == null) throw new ValidacaoException("Necessário informar a conta corrente do movimento financeiro.");
		ConsultaSQL sql = new ConsultaSQL();
		RootDAO<Da20> dao = RootDAO.factory.getDa20DAO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < docs.size(); i++) {
				Long da02id = docs.getValorLong(i, "da02id");
				Date credito = docs.getValorDate(i, "dataCredito");
				String ocorr = docs.getValorString(i, "ocorrencia");
				sql.executar("UPDATE Da022 SET da022dtret = :d, da022histret = :h WHERE da02 = :doc AND da022movim = (SELECT MAX(da022movim) FROM Da022 WHERE da02 = :doc)", "d", credito,
						"h", ocorr == null ? null : (ocorr.length() > 60 ? ocorr.substring(0, 60) : ocorr), "doc", da02id);
			}
			if (da20 != null && movimentos != null) {
				int lct = RootDAO.factory.getDa201DAO().findNextNumLctoByMovim(da20.getDa20id());
				for (Map.Entry<Da02, Integer> m : movimentos.entrySet()) {
					int l = m.getValue().intValue();
					Da02 da02 = m.getKey();
					Da201 s = new Da201();
					String hist = docs.getValorString(l, "ocorrencia");
					s.comporEntidade(da20, lct++, (Ab49) docs.getValueAt(l, "ab49"), hist, da10, da02.getDa02rp() == null || da02.getDa02rp().intValue() == 0 ? 0 : 1, da02,
							docs.getValorDate(l, "dataCredito"), null, da02.getDa02valor(), dec(docs.getValorDecimal(l, "multa")), dec(docs.getValorDecimal(l, "juros")),
							dec(docs.getValorDecimal(l, "encargos")), dec(docs.getValorDecimal(l, "desconto")), dec(docs.getValorDecimal(l, "vlrRecebido")), 0, hist, 0, null,
							da02.getAa65(), null, null);
					new Da2012().comporEntidade(s, 0, da02.getAb15(), da02.getDa02num(), s.getDa201dtpgto(), s.getDa201dtpgto(), s.getDa201liquidoq(), null, null, null, null, null, null, null,
							null);
				}
				dao.saveOrUpdate(da20);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static Decimal dec(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
