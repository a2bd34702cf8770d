// Stand-in for the core library's CGS0602P4BO: writes the items' data per municipality (Ab505).
package sam.business.cgs;

import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa60;
import sam.business.kernel.ConsultaSQL;
import sam.types.ListResultSet;

public class CGS0602P4BO extends ProcessoMultitec {

	/**
	 * For each item selected (kinds, range, criteria, active state, NCM range) and each
	 * municipality in the ranges of states and municipalities: the item's data in the
	 * municipality (Ab505) gets the chosen value field ("NN - name") and text field ("N - name");
	 * records that exist are kept as they are when manterDadosJaExistentes.
	 */
	public void gerarDadosNosMunicipiosPorItens(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterioItem, Integer ativos,
			ParametrosWhere whereAa60, ParametrosWhere whereAa601, ParametrosWhere whereAb10, boolean manterDadosJaExistentes,
			String valorLivre, Decimal novoValor, String textoLivre, String novoTexto) throws Exception {
		DadosPorItem d = new DadosPorItem(this);
		Map<String, Object> valores = DadosPorItem.valores("ab505", valorLivre, novoValor, textoLivre, novoTexto, false, null);
		List<Long> itens = d.itens(mps, whereAb50, criterioItem, ativos, whereAb10);
		String colUf = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa601.class, Aa60.class), Aa601.class, "estado (Aa60)");
		ParametrosWhere w = DadosPorItem.junta(new ParametrosWhere(), whereAa60);
		DadosPorItem.junta(w, whereAa601);
		ListResultSet rs = d.getSql().consultar("SELECT aa601id FROM Aa601 aa601 INNER JOIN Aa60 aa60 ON aa60.aa60id = aa601." + colUf, w);
		if (rs.size() == 0) {
			throw new ValidacaoException("Nenhum município encontrado com os filtros informados.");
		}
		int n = 0;
		for (Long item : itens) {
			d.mensagem("Gerando dados nos municípios do item " + (++n) + " de " + itens.size());
			for (int i = 0; i < rs.size(); i++) {
				Aa601 aa601 = RootDAO.factory.getAa601DAO().get(((Number) rs.getObject(i, "aa601id")).longValue());
				d.grava(sam.vo.cgs.Ab505.class, item, aa601, manterDadosJaExistentes, valores);
			}
		}
	}
}
