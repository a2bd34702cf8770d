// Stand-in for the core library's CGS1010P3BO: adds a component (Ab7611) to a process step of the compositions (Ab76) of a range of items.
package sam.business.cgs;


import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab7611;

public class CGS1010P3BO extends ProcessoMultitec {

	/**
	 * In the compositions of the items of the kind mps in the range with a formula in
	 * formulaIni-formulaFim, each process step of the process idAb73 gets the component idNovo
	 * (formula, FCI formula, fixed quantity flag, quantity, loss %) after its last component;
	 * a step that holds that component already is left as it is.
	 */
	public void incluirComponente(int mps, ParametrosWhere whereAb50, Integer formulaIni, Integer formulaFim, Long idAb73, Long idNovo, Integer formula,
			Integer formulaFci, boolean qtFixa, Decimal qt, Decimal perda) throws Exception {
		if (idAb73 == null || idNovo == null) throw new ValidacaoException("Necessário informar o processo e o componente.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		Ab50 novo = RootDAO.factory.getAb50DAO().get(idNovo);
		int incluidos = e.alteraEtapas(mps, whereAb50, formulaIni, formulaFim, "Incluindo componente", p -> {
			if (p.getAb73() == null || !idAb73.equals(p.getAb73().getAb73id())) return 0;
			int seq = 0;
			for (Ab7611 c : p.getAb7611s()) {
				if (c.getAb7611seq() != null) seq = Math.max(seq, c.getAb7611seq());
				if (c.getAb50() != null && idNovo.equals(c.getAb50().getAb50id())) return 0;
			}
			Ab7611 c = new Ab7611();
			c.setAb50(novo);
			c.setAb7611seq(seq + 1);
			c.setAb7611formula(formula == null ? 0 : formula);
			c.setAb7611formulafci(formulaFci);
			c.setAb7611qtfixa(qtFixa ? 1 : 0);
			c.setAb7611qt(qt == null ? new Decimal(0) : qt);
			c.setAb7611perda(perda == null ? new Decimal(0) : perda);
			p.getAb7611s().add(c);
			return 1;
		});
		if (incluidos == 0) throw new ValidacaoException("Nenhuma composição com o processo informado recebeu o componente.");
	}
}
