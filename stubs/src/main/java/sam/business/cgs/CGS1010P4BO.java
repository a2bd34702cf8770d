// Stand-in for the core library's CGS1010P4BO: removes a component (Ab7611) from the process steps of the compositions (Ab76) of a range of items.
package sam.business.cgs;

import java.util.Iterator;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;

public class CGS1010P4BO extends ProcessoMultitec {

	/**
	 * In the compositions of the items of the kind mps in the range with a formula in
	 * formulaIni-formulaFim, the component idComponente (of the formula formulaComponente, when
	 * given) leaves the process steps whose process (Ab73) is in the range and whose sequence is
	 * within seqIni-seqFim (either null: no bound).
	 */
	public void excluirComponente(int mps, ParametrosWhere whereAb50, Integer formulaIni, Integer formulaFim, ParametrosWhere whereAb73, Integer seqIni,
			Integer seqFim, Long idComponente, Integer formulaComponente) throws Exception {
		if (idComponente == null) throw new ValidacaoException("Necessário informar o componente a excluir.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		List<Long> processos = new TabelaPrecoCGS().ids("Ab73", whereAb73);
		List<Ab76> comps = e.composicoes(mps, whereAb50, formulaIni, formulaFim);
		int n = 0, excluidos = 0;
		for (Ab76 ab76 : comps) {
			e.mensagem("Excluindo componente " + (++n) + " de " + comps.size());
			boolean mudou = false;
			for (Ab761 p : ab76.getAb761s()) {
				int seq = p.getAb761seq() == null ? 0 : p.getAb761seq();
				if (seqIni != null && seq < seqIni) continue;
				if (seqFim != null && seqFim > 0 && seq > seqFim) continue;
				if (!processos.isEmpty() && (p.getAb73() == null || !processos.contains(p.getAb73().getAb73id()))) continue;
				for (Iterator<Ab7611> it = p.getAb7611s().iterator(); it.hasNext();) {
					Ab7611 c = it.next();
					if (c.getAb50() == null || !idComponente.equals(c.getAb50().getAb50id())) continue;
					if (formulaComponente != null && !formulaComponente.equals(c.getAb7611formula() == null ? 0 : c.getAb7611formula())) continue;
					it.remove();
					mudou = true;
					excluidos++;
				}
			}
			if (mudou) e.sql.saveOrUpdate(ab76);
		}
		if (excluidos == 0) throw new ValidacaoException("O componente não foi encontrado nas composições informadas.");
	}
}
