// Stand-in for the core library's DAO of Aa601 (cities of a state).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa601;

public class Aa601DAO extends RootDAO<Aa601> {

	/** A city by state (Aa60 id) and name, whatever the case. */
	public Aa601 findByUniqueKey(Long idAa60, String nome) {
		return unico("WHERE aa601uf = :uf AND upper(aa601nome) = upper(:nome)", "uf", idAa60, "nome", nome);
	}

	/** The id of the state (Aa60) of the municipality, or null. */
	public Long findIdEstadoByIdMunicipio(Long idAa601) {
		Object id = valor("SELECT aa601uf FROM Aa601 WHERE aa601id = :id", "id", idAa601);
		return id == null ? null : ((Number) id).longValue();
	}
}
