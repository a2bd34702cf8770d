// Stand-in for the core library's DAO of Da30 (contracts to receive, da30tipo 0, or to pay, 1; rescinded when da30dtres is filled).
package sam.dao.scf;

import java.util.List;

import sam.business.scf.SCFFiltro;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da30;

public class Da30DAO extends RootDAO<Da30> {

	/** The contracts not rescinded of the codes and statuses (Ab19 of da30status) that the filters select whose readjustment month (da30mesreaj) is the one given (all when null or 0). */
	public List<Da30> findContratosAtivosByBetweenCodigoAndMesReajuste(ParametrosWhere whereDa30, Integer mes, ParametrosWhere whereAb19) {
		SCFFiltro f = SCFFiltro.contratos(false).add(whereDa30).add(whereAb19);
		if (mes != null && mes.intValue() > 0) f.add("Da30.da30mesreaj = :scfmes", "scfmes", mes);
		return lista(" LEFT JOIN Ab19 ON ab19id = Da30.da30status WHERE " + f.sql() + " ORDER BY Da30.da30codigo", f.getWhere());
	}
}
