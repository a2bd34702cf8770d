// Stand-in for the core library's CGS0602P3BO: writes the items' data per entity (Ab506).
package sam.business.cgs;

import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab506;
import sam.vo.cgs.Ab80;

public class CGS0602P3BO extends ProcessoMultitec {

	/**
	 * For each item selected (kinds, range, criteria, active state, NCM range) and each entity
	 * selected (range, criteria, active state: 0 inactive, 1 active, 2 both): the item's data for
	 * the entity (Ab506) gets the chosen value field ("NN - name"); records that exist are kept as
	 * they are when manterDadosJaExistentes.
	 */
	public void gerarDadosNasEntidadesPorItens(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterioItem, Integer ativos,
			ParametrosWhere whereAb80, ParametrosWhere criterioEntidade, Integer entidadesAtivas, ParametrosWhere whereAb10,
			boolean manterDadosJaExistentes, String valorLivre, Decimal novoValor) throws Exception {
		DadosPorItem d = new DadosPorItem(this);
		Map<String, Object> valores = DadosPorItem.valores("ab506", valorLivre, novoValor, null, null, false, null);
		List<Long> itens = d.itens(mps, whereAb50, criterioItem, ativos, whereAb10);
		ParametrosWhere w = DadosPorItem.junta(new ParametrosWhere(), whereAb80);
		DadosPorItem.junta(w, criterioEntidade);
		if (entidadesAtivas != null && entidadesAtivas.intValue() == 0) w.addWhere("AND", "ab80.ab80di IS NOT NULL");
		if (entidadesAtivas != null && entidadesAtivas.intValue() == 1) w.addWhere("AND", "ab80.ab80di IS NULL");
		String empresa = RootDAO.getWherePadrao("", Ab80.class, "ab80", 0L);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa.trim());
		String colAa80 = ConsultaSQL.coluna(Ab80.class, Aa80.class);
		ListResultSet rs = d.getSql().consultar("SELECT ab80id FROM Ab80 ab80"
				+ (colAa80 == null ? "" : " LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80." + colAa80), w);
		if (rs.size() == 0) {
			throw new ValidacaoException("Nenhuma entidade encontrada com os filtros informados.");
		}
		int n = 0;
		for (Long item : itens) {
			d.mensagem("Gerando dados nas entidades do item " + (++n) + " de " + itens.size());
			for (int i = 0; i < rs.size(); i++) {
				Ab80 ab80 = RootDAO.factory.getAb80DAO().get(((Number) rs.getObject(i, "ab80id")).longValue());
				d.grava(Ab506.class, item, ab80, manterDadosJaExistentes, valores);
			}
		}
	}
}
