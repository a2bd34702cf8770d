// Stand-in for the core library's CGS0607BO: writes the items' stock levels edited in the grid.
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;

public class CGS0607BO extends ProcessoMultitec {

	/**
	 * Each row (ab50id, formula, ab50estmax, ab50estmin, ab50estseg, ab50ptoped) writes its item's levels. A row with a formula (the
	 * composition of that number, Ab76.ab76formula, of a product or service) carries its levels to the components of that composition:
	 * each component's levels become the levels of the rows that take it times the quantity (with its loss) one unit takes, summed, unless
	 * the component is a row itself.
	 */
	public void atualizarNiveisEstoqueItens(MultiMap itens) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String[] niveis = {"ab50estmax", "ab50estmin", "ab50estseg", "ab50ptoped"};
		java.util.Map<Long, sam.types.Decimal[]> componentes = new java.util.LinkedHashMap<>();
		ComposicaoCGS c = new ComposicaoCGS();
		java.util.Set<Long> linhas = new java.util.HashSet<>();
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			linhas.add(itens.getValorLong(i, "ab50id"));
			sql.executar("UPDATE Ab50 SET ab50estmax = :max, ab50estmin = :min, ab50estseg = :seg, ab50ptoped = :ped WHERE ab50id = :id",
					"max", itens.getValorDecimal(i, "ab50estmax"), "min", itens.getValorDecimal(i, "ab50estmin"), "seg", itens.getValorDecimal(i, "ab50estseg"),
					"ped", itens.getValorDecimal(i, "ab50ptoped"), "id", itens.getValorLong(i, "ab50id"));
			Integer formula = itens.getValorInteger(i, "formula");
			Long ab76 = formula == null ? null : UtilDAO.toLong(sql.valorDe("SELECT min(ab76id) FROM Ab76 WHERE ab76item = :item AND ab76formula = :f", "item",
					itens.getValorLong(i, "ab50id"), "f", formula));
			if (ab76 == null) continue;
			for (java.util.Map<String, Object> l : c.componentes(ab76, null, false, 1)) {
				sam.types.Decimal qt = (sam.types.Decimal) l.get("quantidade"), perda = (sam.types.Decimal) l.get("perda");
				if (perda != null) qt = qt.add(qt.multiply(perda).divide(new sam.types.Decimal(100)));
				sam.types.Decimal[] soma = componentes.computeIfAbsent((Long) l.get("ab50id"), k -> new sam.types.Decimal[] {new sam.types.Decimal(0),
						new sam.types.Decimal(0), new sam.types.Decimal(0), new sam.types.Decimal(0)});
				for (int n = 0; n < niveis.length; n++) {
					sam.types.Decimal v = itens.getValorDecimal(i, niveis[n]);
					if (v != null) soma[n] = soma[n].add(v.multiply(qt));
				}
			}
		}
		for (java.util.Map.Entry<Long, sam.types.Decimal[]> e : componentes.entrySet()) {
			if (linhas.contains(e.getKey())) continue; // a component that is also a row keeps the levels typed in it
			sam.types.Decimal[] v = e.getValue();
			sql.executar("UPDATE Ab50 SET ab50estmax = :max, ab50estmin = :min, ab50estseg = :seg, ab50ptoped = :ped WHERE ab50id = :id",
					"max", v[0], "min", v[1], "seg", v[2], "ped", v[3], "id", e.getKey());
		}
	}
}
