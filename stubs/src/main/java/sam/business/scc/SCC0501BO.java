// Stand-in for the core library's BO of SCC0501 (import of financial documents into the commission documents).
package sam.business.scc;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc04;
import sam.vo.scc.Dc05;
import sam.vo.scf.Da02;

public class SCC0501BO extends ComissoesBO {

	/**
	 * For each financial document and each of its representatives (da02rep0-4) in the range, one commission document (Dc04): the
	 * document's values placed in the value fields by its type's alignment (Dc05; without one the value goes to field 0), the base of
	 * the commission (the value, or the net settled value of a settlement; negative for a payable, da02rp 1, which is a return to the customer
	 * and counts against the sales as in SCC0602), the document's rate for that representative, the commission (base x rate / 100) and the
	 * credit date given. A representative already holding a commission document of it is skipped.
	 */
	public void importarDocFinanceiro(Set<Long> da02Ids, ParametrosWhere whereAb80Rep, Date dtCredito) throws Exception {
		if (da02Ids == null || da02Ids.isEmpty()) throw new ValidacaoException("Nenhum documento financeiro foi selecionado.");
		Set<Long> reps = new HashSet<>();
		for (Ab80 r : listaRepresentantes(whereAb80Rep, null)) reps.add(r.getAb80id());
		setMensagem("Importando documentos");
		sql.beginTransaction();
		try {
			for (Long id : da02Ids) {
				Da02 da02 = RootDAO.factory.getDa02DAO().get(id);
				if (da02 == null) continue;
				Ab80[] repsDoc = {da02.getAb80ByDa02rep0(), da02.getAb80ByDa02rep1(), da02.getAb80ByDa02rep2(), da02.getAb80ByDa02rep3(), da02.getAb80ByDa02rep4()};
				Decimal[] taxas = {da02.getDa02txcomis0(), da02.getDa02txcomis1(), da02.getDa02txcomis2(), da02.getDa02txcomis3(), da02.getDa02txcomis4()};
				for (int k = 0; k < 5; k++) {
					Ab80 rep = repsDoc[k];
					if (rep == null || !reps.contains(rep.getAb80id())) continue;
					Object ja = sql.valorDe("SELECT count(*) FROM Dc04 WHERE dc04rep = :rep AND dc04doc = :doc", "rep", rep.getAb80id(), "doc", id);
					if (((Number) ja).intValue() > 0) continue;
					Dc04 dc04 = new Dc04();
					dc04.setAa65((Aa65) RootDAO.empresaDaSessao(Dc04.class));
					dc04.setAb80(rep);
					dc04.setDa02(da02);
					dc04.setDc04seq(RootDAO.factory.getDc04DAO().findProxSequencia(rep.getAb80id(), id));
					dc04.setDc04dtcredito(dtCredito);
					for (int i = 0; i < 130; i++) dc04.setValor(i, new Decimal(0));
					alinha(dc04, da02);
					boolean quitacao = da02.getDa02quita() != null && da02.getDa02quita().intValue() != 0;
					Decimal base = dec(quitacao ? da02.getDa02liquidoq() : da02.getDa02valor());
					if (Integer.valueOf(1).equals(da02.getDa02rp())) base = base.negative();
					dc04.setDc04bccomis(base);
					dc04.setDc04txcomis(dec(taxas[k]));
					dc04.setDc04vlrcomis(comissao(base, taxas[k]));
					sql.saveOrUpdate(dc04);
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** The document's values into the fields of its type's alignment: the value alone for a document, the settled amounts for a settlement. */
	static void alinha(Dc04 dc04, Da02 da02) {
		Dc05 dc05 = da02.getAb15() == null ? null : RootDAO.factory.getDc05DAO().findByUniqueKey(da02.getAb15().getAb15id());
		boolean quitacao = da02.getDa02quita() != null && da02.getDa02quita().intValue() != 0;
		if (dc05 == null) {
			dc04.setValor(0, dec(quitacao ? da02.getDa02liquidoq() : da02.getDa02valor()));
			return;
		}
		if (!quitacao) {
			soma(dc04, dc05.getDc05valor(), da02.getDa02valor());
		} else {
			soma(dc04, dc05.getDc05valor(), da02.getDa02valorq());
			soma(dc04, dc05.getDc05juros(), da02.getDa02jurosq());
			soma(dc04, dc05.getDc05multa(), da02.getDa02multaq());
			soma(dc04, dc05.getDc05encargos(), da02.getDa02encargosq());
			soma(dc04, dc05.getDc05desconto(), da02.getDa02descontoq());
			soma(dc04, dc05.getDc05liquido(), da02.getDa02liquidoq());
		}
	}

	private static void soma(Dc04 dc04, Integer campo, Decimal valor) {
		if (campo == null || campo < 0 || campo > 129 || valor == null) return;
		dc04.setValor(campo, dec(dc04.getValor(campo)).sum(valor));
	}
}
