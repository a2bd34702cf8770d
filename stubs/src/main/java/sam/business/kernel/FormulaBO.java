// Stand-in for the core library's FormulaBO.
package sam.business.kernel;

import sam.kernel.ProcessoMultitec;

public class FormulaBO extends ProcessoMultitec {
}
