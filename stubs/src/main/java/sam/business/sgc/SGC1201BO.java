// Stand-in for the core library's business object SGC1201BO (accounting): closing the accounting up to a month of a closed fiscal year: its entries go into the opening balances and are deleted, entries up to it are blocked (DATABLOQLCT) and the balances rebuilt.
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

	/**
	 * Closes the accounting up to the month (of a closed fiscal year): its entries and their cost-centre rows are deleted, their
	 * debits and credits carried into the accounts' opening balances (year 0, month 0), the balances rebuilt from the entries left
	 * and the entries blocked up to the month's last day.
	 */
	public void encerrarContabilidade(Date ultimoExercicio, Date mesAno) throws Exception {
		if (mesAno == null) throw new ValidacaoException("Necessário informar o mês/ano.");
		Calendar c = new GregorianCalendar();
		c.setTime(mesAno);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		if (ultimoExercicio == null || c.getTime().after(ultimoExercicio))
			throw new ValidacaoException("O mês/ano deve pertencer a um exercício encerrado" + (ultimoExercicio == null ? "." : " (até " + f.format(ultimoExercicio) + ")."));
		sam.business.kernel.ConsultaSQL s = Contabilidade.sql();
		Object empresa = Contabilidade.emp();
		String ate = " eb04data < :depois AND " + Contabilidade.we(Eb04.class, null);
		c.add(Calendar.DAY_OF_MONTH, 1);
		Date depois = c.getTime();
		ListResultSet rs = s.consultar("SELECT c AS conta, sum(deb) AS deb, sum(cred) AS cred FROM (SELECT eb04ctadeb AS c, eb04valor AS deb, 0 AS cred FROM Eb04 WHERE" + ate
				+ " UNION ALL SELECT eb04ctacred, 0, eb04valor FROM Eb04 WHERE" + ate + ") x WHERE c IS NOT NULL GROUP BY c", "depois", depois, "empresa", empresa);
		sam.dao.sgc.Eb02DAO eb02Dao = RootDAO.factory.getEb02DAO();
		for (int i = 0; i < rs.size(); i++) {
			Eb02 inicial = eb02Dao.findByContaAnoMes(rs.getLong(i, "conta"), 0, 0);
			if (inicial == null) {
				inicial = new Eb02();
				inicial.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb02.class));
				inicial.setAb21(RootDAO.factory.getAb21DAO().get(rs.getLong(i, "conta")));
				inicial.setEb02ano(0);
				inicial.setEb02mes(0);
			}
			inicial.setEb02vlrdeb(Contabilidade.dec(inicial.getEb02vlrdeb()).sum(rs.getDecimal(i, "deb")));
			inicial.setEb02vlrcred(Contabilidade.dec(inicial.getEb02vlrcred()).sum(rs.getDecimal(i, "cred")));
			eb02Dao.salvarEspecificoEb02(inicial);
		}
		s.executar("DELETE FROM Eb041 WHERE eb04 IN (SELECT eb04id FROM Eb04 WHERE" + ate + ")", "depois", depois, "empresa", empresa);
		s.executar("DELETE FROM Eb04 WHERE" + ate, "depois", depois, "empresa", empresa);
		c.add(Calendar.DAY_OF_MONTH, -1);
		new sam.business.cgs.Ab01BO().atualizarParametro("DATABLOQLCT", "SGC", f.format(c.getTime()));
		Contabilidade.recompoeTudo(null);
	}
}
