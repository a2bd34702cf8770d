// Stand-in for the core library's business object SGC0602BO (accounting): rebuilding every accumulated balance from the entries.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC0602BO extends ProcessoMultitec {

	public void recomporAcumulados() throws Exception {
		Contabilidade.recompoeTudo(null);
		sam.business.cgs.Ab01BO ab01 = new sam.business.cgs.Ab01BO();
		ab01.atualizarParametro("ATUALIZARCTAS", "SGC", "0");
	}
}
