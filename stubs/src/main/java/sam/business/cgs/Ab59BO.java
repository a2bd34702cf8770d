// Stand-in for the core library's Ab59BO: checks of the stock movement codes (Ab59).
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab59BO extends ProcessoMultitec {
}
