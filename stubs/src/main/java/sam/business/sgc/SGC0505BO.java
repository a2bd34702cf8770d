// Stand-in for the core library's business object SGC0505BO (accounting): changing or deleting entries of an account chosen on the screen.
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

public class SGC0505BO extends ProcessoMultitec {

	public void gravarAlteracaoLancamentos(Set<Eb04> lctos) throws Exception {
		Eb04BO bo = new Eb04BO();
		for (Eb04 e : lctos) bo.gravarLancamento(e, false, null);
	}

	public void excluirLancamentos(Set<Eb04> lctos) throws Exception {
		Eb04BO bo = new Eb04BO();
		for (Eb04 e : lctos) bo.excluirLancamento(e);
	}
}
