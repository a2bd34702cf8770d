// Stand-in for the core library's SCF0506BO: deletes the documents settled (with their commission documents) and the entries dated up to the end of the month given (with their apportionments and treasury items), carrying the entries into the accounts' opening balances.
package sam.business.scf;

import java.util.*;
import java.util.Calendar;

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

public class SCF0506BO extends ProcessoMultitec {
	public void excluirDocumentosLancamentos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		// the screen takes a month (MM/yyyy): everything up to and including that month goes
		Calendar mes = Calendar.getInstance();
		mes.setTime(SCFFiltro.inicioDia(data));
		mes.set(Calendar.DAY_OF_MONTH, 1);
		mes.add(Calendar.MONTH, 1);
		Date limite = mes.getTime();
		ConsultaSQL sql = new ConsultaSQL();
		String emp02 = RootDAO.getWherePadrao(" AND", Da02.class, "Da02", null), emp11 = RootDAO.getWherePadrao(" AND", Da11.class, "Da11", null);
		for (Map<String, Object> l : sql.consultar("SELECT da02id FROM Da02 WHERE da02dtpgto IS NOT NULL AND da02dtpgto < :d" + emp02, "d", limite).getLinhas()) {
			verificaCancelamento();
			sql.executar("DELETE FROM Dc041 WHERE " + ConsultaSQL.colunaDono(sam.vo.scc.Dc04.class, sam.vo.scc.Dc041.class) + " IN (SELECT dc04id FROM Dc04 WHERE dc04doc = :id)", "id", l.get("da02id"));
			sql.executar("DELETE FROM Dc04 WHERE dc04doc = :id", "id", l.get("da02id"));
			SCFDocumentos.excluir((Long) l.get("da02id"));
		}
		// the entries deleted go into the opening balance (month 0 of year 0) of their account
		for (Map<String, Object> l : sql.consultar("SELECT da11ctac, COALESCE(SUM(CASE WHEN da11dc = 0 THEN da11valor ELSE 0 END), 0) AS deb, "
				+ "COALESCE(SUM(CASE WHEN da11dc = 1 THEN da11valor ELSE 0 END), 0) AS cred FROM Da11 WHERE da11ctac IS NOT NULL AND da11data < :d" + emp11 + " GROUP BY da11ctac", "d", limite).getLinhas()) {
			Da10 da10 = RootDAO.factory.getDa10DAO().get((Long) l.get("da11ctac"));
			Da101 abertura = null;
			for (Da101 d : da10.getDa101s()) if (Integer.valueOf(0).equals(d.getDa101ano()) && Integer.valueOf(0).equals(d.getDa101mes())) abertura = d;
			if (abertura == null) {
				abertura = new Da101();
				abertura.setDa101ano(0);
				abertura.setDa101mes(0);
				da10.addToDa101s(abertura);
			}
			abertura.setDa101vlrdeb(new Decimal((Number) abertura.getDa101vlrdeb()).sum((Number) l.get("deb")));
			abertura.setDa101vlrcred(new Decimal((Number) abertura.getDa101vlrcred()).sum((Number) l.get("cred")));
			RootDAO.factory.getDa10DAO().saveOrUpdate(da10);
		}
		Set<Long> contas = new HashSet<Long>();
		for (Map<String, Object> l : sql.consultar("SELECT da11id, da11ctac FROM Da11 WHERE da11data < :d" + emp11, "d", limite).getLinhas()) {
			verificaCancelamento();
			Long id = (Long) l.get("da11id");
			sql.executar("DELETE FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 = :id)", "id", id);
			sql.executar("DELETE FROM Da111 WHERE da11 = :id", "id", id);
			sql.executar("DELETE FROM Da112 WHERE da11 = :id", "id", id);
			sql.executar("UPDATE Da02 SET da11 = NULL WHERE da11 = :id", "id", id);
			sql.executar("DELETE FROM Da11 WHERE da11id = :id", "id", id);
			if (l.get("da11ctac") != null) contas.add((Long) l.get("da11ctac"));
		}
		for (Long conta : contas) SCFSaldos.recomporSaldosConta(conta);
	}
}
