// Stand-in for the core library's DAO of Da302 (occurrences of the contracts Da30: date, occurrence Ab19 and history).
package sam.dao.scf;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da30;
import sam.vo.scf.Da302;

public class Da302DAO extends RootDAO<Da302> {

	/** The column of Da302 that holds its contract. */
	private static final String DONO = ConsultaSQL.colunaDono(Da30.class, Da302.class);

	/** The occurrences of the contract, by date. */
	public List<Da302> findOcorrenciasByContrato(Long da30id) {
		return lista("WHERE " + DONO + " = :da30 ORDER BY da302data, da302id", "da30", da30id);
	}
}
