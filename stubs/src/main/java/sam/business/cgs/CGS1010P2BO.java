// Stand-in for the core library's CGS1010P2BO: replaces a component (Ab7611) by another in the compositions (Ab76) of a range of items.
package sam.business.cgs;


import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab7611;

public class CGS1010P2BO extends ProcessoMultitec {

	/**
	 * In the compositions of the items of the kind mps in the range with a formula in
	 * formulaIni-formulaFim, each component that is the item idAtual (of the formula
	 * formulaAtual, when given) becomes the item idNovo with the formula formulaNovo and the FCI
	 * formula formulaFci, its quantity multiplied by indice (when given).
	 */
	public void trocarComponentes(int mps, ParametrosWhere whereAb50, Integer formulaIni, Integer formulaFim, Long idAtual, Integer formulaAtual, Long idNovo,
			Integer formulaNovo, Integer formulaFci, Decimal indice) throws Exception {
		if (idAtual == null || idNovo == null) throw new ValidacaoException("Necessário informar o componente atual e o novo.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		Ab50 novo = RootDAO.factory.getAb50DAO().get(idNovo);
		int trocados = e.alteraEtapas(mps, whereAb50, formulaIni, formulaFim, "Trocando componentes", p -> {
			int mudou = 0;
			for (Ab7611 c : p.getAb7611s()) {
				if (c.getAb50() == null || !idAtual.equals(c.getAb50().getAb50id())) continue;
				if (formulaAtual != null && !formulaAtual.equals(c.getAb7611formula() == null ? 0 : c.getAb7611formula())) continue;
				c.setAb50(novo);
				c.setAb7611formula(formulaNovo == null ? 0 : formulaNovo);
				c.setAb7611formulafci(formulaFci);
				if (indice != null && indice.signum() != 0 && c.getAb7611qt() != null) c.setAb7611qt(TabelaPrecoCGS.arredonda(c.getAb7611qt().multiply(indice)));
				mudou++;
			}
			return mudou;
		});
		if (trocados == 0) throw new ValidacaoException("O componente atual não foi encontrado nas composições informadas.");
	}
}
