// Stand-in for the core library's business object SGC0601BO (accounting): updating the accumulated balances of the chosen accounts from the entries.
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

public class SGC0601BO extends ProcessoMultitec {

	public void atualizaAcumulados(List<String> codigos) throws Exception {
		Contabilidade.recompoeTudo(codigos);
		sam.business.cgs.Ab01BO ab01 = new sam.business.cgs.Ab01BO();
		ab01.atualizarParametro("ATUALIZARCTAS", "SGC", "0");
		ab01.atualizarParametro("GRAU5ATUAL", "SGC", String.join(";", codigos) + ";");
	}
}
