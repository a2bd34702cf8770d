// Stand-in for the core library's business object of Ed10 (IR launches of entities).
package sam.business.sgt;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

public class Ed10BO extends ProcessoMultitec {

	/** Removes the values (Ed101) of a launch, before the launch itself is deleted by the screen. */
	public void excluirLancamento(Ed10 ed10) {
		if (ed10 == null || ed10.getEd10id() == null) return;
		new ConsultaSQL().executar("DELETE FROM Ed101 WHERE " + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " = :ed10", "ed10", ed10.getEd10id());
	}
}
