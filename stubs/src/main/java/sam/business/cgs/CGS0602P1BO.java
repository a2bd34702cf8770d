// Stand-in for the core library's CGS0602P1BO: writes the items' data per state (Ab502).
package sam.business.cgs;

import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab502;

public class CGS0602P1BO extends ProcessoMultitec {

	/**
	 * For each item selected (kinds, range, criteria, active state, NCM range) and each state in
	 * the range: the item's data in the state (Ab502) gets the chosen value field (valorLivre,
	 * "NN - name"), text field (textoLivre, "N - name") and, when asked, the message; records that
	 * exist are kept as they are when manterDadosJaExistentes.
	 */
	public void gerarDadosNosEstadosPorItens(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterioItem, Integer ativos,
			ParametrosWhere whereAa60, ParametrosWhere whereAb10, boolean manterDadosJaExistentes, String valorLivre, Decimal novoValor,
			String textoLivre, String novoTexto, boolean alterarMensagem, String novaMensagem) throws Exception {
		DadosPorItem d = new DadosPorItem(this);
		Map<String, Object> valores = DadosPorItem.valores("ab502", valorLivre, novoValor, textoLivre, novoTexto, alterarMensagem, novaMensagem);
		List<Long> itens = d.itens(mps, whereAb50, criterioItem, ativos, whereAb10);
		List<Long> estados = d.ids("Aa60", whereAa60, null);
		if (estados.isEmpty()) {
			throw new ValidacaoException("Nenhum estado encontrado com os filtros informados.");
		}
		int n = 0;
		for (Long item : itens) {
			d.mensagem("Gerando dados nos estados do item " + (++n) + " de " + itens.size());
			for (Long uf : estados) {
				Aa60 aa60 = RootDAO.factory.getAa60DAO().get(uf);
				d.grava(Ab502.class, item, aa60, manterDadosJaExistentes, valores);
			}
		}
	}
}
