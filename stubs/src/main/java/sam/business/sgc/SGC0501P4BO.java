// Stand-in for the core library's business object SGC0501P4BO (accounting): changing the CI code of entries.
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

public class SGC0501P4BO extends ProcessoMultitec {

	public void alteraCI(Map<Eb04, Integer> cis) throws Exception {
		for (Map.Entry<Eb04, Integer> e : cis.entrySet()) {
			e.getKey().setEb04ci(e.getValue());
			RootDAO.factory.getEb04DAO().saveOrUpdate(e.getKey());
		}
	}
}
