// Stand-in for the core library's SCF0501BO: changes the due dates (nominal and real) and notes of the documents, as the rows give them; a document whose due date moves gets today's prorogation date.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0501BO extends ProcessoMultitec {
	public void alterarVencimentos(MultiMap dados) throws Exception {
		for (int i = 0; i < dados.size(); i++) {
			Da02 d = RootDAO.factory.getDa02DAO().get(((Da02) dados.getValueAt(i, "da02")).getDa02id());
			if (dados.getValorDate(i, "vcton") != null) d.setDa02dtvcton(dados.getValorDate(i, "vcton"));
			if (dados.getValorDate(i, "vctor") != null) d.setDa02dtvctor(dados.getValorDate(i, "vctor"));
			if (dados.getValorString(i, "obs") != null) d.setDa02obs(dados.getValorString(i, "obs"));
			// a due date moved is a prorogation of today (SCF2201)
			if (dados.getValorDate(i, "vcton") != null || dados.getValorDate(i, "vctor") != null) d.setDa02dtprorrog(SCFFiltro.inicioDia(new Date()));
			RootDAO.factory.getDa02DAO().saveOrUpdate(d);
		}
	}
}
