// Stand-in for the core library's business object SGC1202BO (accounting): moving the date up to which entries are blocked (DATABLOQLCT).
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

public class SGC1202BO extends ProcessoMultitec {

	public void bloquearLancamentos(Date atual, Date nova) throws Exception {
		if (nova == null) throw new ValidacaoException("Necessário informar a nova data de bloqueio.");
		new sam.business.cgs.Ab01BO().atualizarParametro("DATABLOQLCT", "SGC", new SimpleDateFormat("dd/MM/yyyy").format(nova));
	}
}
