// Stand-in for the core library's business object SGC1201BO (accounting): closing the accounting up to a month: entries up to it are blocked (DATABLOQLCT) and the balances rebuilt.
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

public class SGC1201BO extends ProcessoMultitec {

	public void encerrarContabilidade(Date ultimoExercicio, Date mesAno) throws Exception {
		if (mesAno == null) throw new ValidacaoException("Necessário informar o mês/ano.");
		Calendar c = new GregorianCalendar();
		c.setTime(mesAno);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		new sam.business.cgs.Ab01BO().atualizarParametro("DATABLOQLCT", "SGC", new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
		Contabilidade.recompoeTudo(null);
	}
}
