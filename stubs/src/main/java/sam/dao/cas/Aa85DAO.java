// Stand-in for the core library's Aa85DAO: the vehicles (Aa85) and their availability for the loads of a grouping.
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa85;

public class Aa85DAO extends RootDAO<Aa85> {

	/** A vehicle is available when it is not disabled (aa85di) and no load of the grouping with it is still open (not checked in). */
	static final String DISPONIVEL = "aa85di IS NULL AND NOT EXISTS (SELECT 1 FROM Ga10 WHERE ga10veiculo = aa85id AND ga10agrup = :agrup AND ga10datain IS NULL)";

	/** The vehicles available for a new load of the grouping, by code. */
	public ListResultSet findVeiculosDisponiveisByAgrupamento(Long aa90id) {
		return consulta("SELECT aa85.* FROM Aa85 aa85 WHERE " + DISPONIVEL + " ORDER BY aa85codigo", "agrup", aa90id);
	}

	public boolean isVeiculoDisponivelByAgrupamento(Long aa85id, Long aa90id) {
		return valor("SELECT aa85id FROM Aa85 WHERE aa85id = :id AND " + DISPONIVEL, "id", aa85id, "agrup", aa90id) != null;
	}
}
