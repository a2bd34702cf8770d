// Stand-in for the core library's DAO of Ga01 (expedition occurrences, per grouping of companies, with their vehicles Ga011).
package sam.dao.sge;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.sge.Ga01;

public class Ga01DAO extends RootDAO<Ga01> {

	/** Occurrences of the grouping that pass the given filter (on Ga01 columns), by code. */
	public List<Ga01> findByAgrupamentoAndWhere(Long aa90id, ParametrosWhere where) {
		ParametrosWhere w = new ParametrosWhere("ga01agrup = :ga01agrup_", "ga01agrup_", aa90id);
		w.addWhere("AND", where);
		return lista("WHERE " + w.getWhere() + " ORDER BY ga01codigo", nomeValor(w));
	}

	/** Vehicles that pass the given filter (on Aa85 columns), by code. */
	public List<Aa85> findVeiculosByWhere(ParametrosWhere where) {
		String w = where == null || where.getWhere() == null || where.getWhere().trim().isEmpty() ? "" : "WHERE " + where.getWhere() + " ";
		return lista(Aa85.class, w + "ORDER BY aa85codigo", nomeValor(where));
	}

	private static Object[] nomeValor(ParametrosWhere w) {
		if (w == null) return new Object[0];
		Object[] r = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			r[i++] = e.getKey();
			r[i++] = e.getValue();
		}
		return r;
	}

	/** A grouping's occurrence applies to a vehicle when it has no vehicles linked (Ga011) or has that vehicle. */
	private static final String DO_VEICULO = " AND (NOT EXISTS (SELECT 1 FROM Ga011 WHERE ga011 = ga01id) OR EXISTS (SELECT 1 FROM Ga011 WHERE ga011 = ga01id AND aa85 = :veic))";

	/** The grouping's document default occurrences (ga01doc among the given values) that apply to the vehicle, by code. */
	public List<Ga01> findOcorrenciasDefaultDocByAgrup(Long aa90id, Long aa85id, Integer[] defaults) {
		return lista("WHERE ga01agrup = :agrup AND ga01doc IN (:defaults)" + DO_VEICULO + " ORDER BY ga01codigo", "agrup", aa90id, "defaults",
				java.util.Arrays.asList(defaults), "veic", aa85id);
	}

	/** The grouping's load default occurrences (ga01carga 1) that apply to the vehicle, by code. */
	public List<Ga01> findOcorrenciasDefaultCargaByAgrup(Long aa90id, Long aa85id) {
		return lista("WHERE ga01agrup = :agrup AND ga01carga = 1" + DO_VEICULO + " ORDER BY ga01codigo", "agrup", aa90id, "veic", aa85id);
	}
}
