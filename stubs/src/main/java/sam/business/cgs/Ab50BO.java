// Stand-in for the core library's Ab50BO: runs an item formula (Groovy, FormulaBO) over the item and its price table and payment condition.
package sam.business.cgs;

import java.util.HashMap;
import java.util.Map;

import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

public class Ab50BO extends ProcessoMultitec {

	/** The formula reads and changes the item (property ab50); ab60 and ab31 are the table and condition chosen, or null. */
	public void executarFormulaItem(Ab041 formula, Ab50 ab50, Ab60 ab60, Ab31 ab31) throws Exception {
		Map<String, Object> registros = new HashMap<>();
		registros.put("ab50", ab50);
		registros.put("ab60", ab60);
		registros.put("ab31", ab31);
		ProcessoMultitec.factory.getFormulaBO().executar(formula, registros);
	}
}
