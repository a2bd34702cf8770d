// Stand-in for the core library's SCE0610BO: closes the stock periods up to a date.
package sam.business.sce;

import java.util.Date;

import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc031;

public class SCE0610BO extends ProcessoMultitec {

	/**
	 * The new closing date becomes the last closing (SCE parameter DATAULTENC) and the company's postings dated up to it are eliminated, as
	 * the screen warns, with their specifications; first each balance (Bc03) takes the ones that moved it (Bc02BO.movimentaSaldo: its third
	 * party's document's or the own, made when missing) into its monthly closings (Bc031: entries, exits and the balance at the month's end),
	 * so that the balance still carries them when it is rebuilt from the postings left (SCE0607), and each item its average price.
	 */
	public void encerrarPeriodos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a nova data de encerramento.");
		ConsultaSQL sql = new ConsultaSQL();
		Object dia = SCEFiltro.inicioDia(data, 1), empresa = sam.dao.kernel.RootDAO.idEmpresa(Bc02.class);
		String where = "bc02data < :dia AND " + UtilDAO.whereEmpresa(Bc02.class, null);
		// a posting whose balance is missing gets one, moved by nothing
		for (Bc02 bc02 : sql.listar(Bc02.class, "WHERE " + where + " AND NOT EXISTS (SELECT 1 FROM Bc03 WHERE " + Bc02BO.movimentaSaldo("Bc02", "Bc03") + ")", "dia", dia,
				"empresa", empresa)) {
			bc02.setBc02qt(new Decimal(0));
			Bc02BO.moveSaldo(bc02, 1);
		}
		ListResultSet rs = sql.consultar("SELECT bc03id, ano, mes, sum(ent) AS ent, sum(sai) AS sai FROM (SELECT (SELECT Bc03.bc03id FROM Bc03 WHERE "
				+ Bc02BO.movimentaSaldo("Bc02", "Bc03") + " ORDER BY Bc03.bc03id LIMIT 1) AS bc03id, CAST(extract(year FROM bc02data) AS integer) AS ano, "
				+ "CAST(extract(month FROM bc02data) AS integer) AS mes, CASE WHEN bc02mov = 0 THEN bc02qt ELSE 0 END AS ent, "
				+ "CASE WHEN bc02mov = 0 THEN 0 ELSE bc02qt END AS sai FROM Bc02 WHERE " + where + ") l GROUP BY bc03id, ano, mes ORDER BY ano, mes", "dia", dia, "empresa", empresa);
		sam.dao.sce.Bc031DAO bc031Dao = sam.dao.kernel.RootDAO.factory.getBc031DAO();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Long bc03id = UtilDAO.toLong(rs.getObject(i, "bc03id"));
			int ano = UtilDAO.toInteger(rs.getObject(i, "ano")), mes = UtilDAO.toInteger(rs.getObject(i, "mes"));
			Bc031 bc031 = bc031Dao.findByUniqueKey(bc03id, ano, mes);
			if (bc031 == null) {
				bc031 = new Bc031();
				bc031.setBc031ano(ano);
				bc031.setBc031mes(mes);
				bc031.setBc031qtdent(new Decimal(0));
				bc031.setBc031qtdsai(new Decimal(0));
			}
			bc031.setBc031qtdent(bc031.getBc031qtdent().add(UtilDAO.toDecimal(rs.getObject(i, "ent"))));
			bc031.setBc031qtdsai(bc031.getBc031qtdsai().add(UtilDAO.toDecimal(rs.getObject(i, "sai"))));
			bc031.setBc031qtdsdo(bc031Dao.findUltimoSaldoByIdBc031ANDMesANDAno(bc03id, ano, mes, false).add(bc031.getBc031qtdent()).subtract(bc031.getBc031qtdsai()));
			sql.saveOrUpdate(bc031);
			sql.ligaAoDono(bc031, ConsultaSQL.colunaDono(Bc03.class, Bc031.class), bc03id);
		}
		// each item keeps its average at the closing date (ab50pmant), from which SCE0607 replays the postings left
		sql.executar("UPDATE Ab50 SET ab50pmant = (SELECT p.bc02pm FROM Bc02 p WHERE p.bc02item = ab50id AND p.bc02data < :dia AND p.bc02pm IS NOT NULL ORDER BY p.bc02data DESC, p.bc02id DESC LIMIT 1) "
				+ "WHERE ab50id IN (SELECT bc02item FROM Bc02 WHERE bc02pm IS NOT NULL AND " + where + ")", "dia", dia, "empresa", empresa);
		// with their specifications (Bc021)
		sql.executar("DELETE FROM Bc021 WHERE " + ConsultaSQL.colunaDono(Bc02.class, sam.vo.sce.Bc021.class) + " IN (SELECT bc02id FROM Bc02 WHERE " + where + ")", "dia", dia,
				"empresa", empresa);
		sql.executar("DELETE FROM Bc02 WHERE " + where, "dia", dia, "empresa", empresa);
		new Ab01BO().atualizarParametro("DATAULTENC", "SCE", new java.text.SimpleDateFormat("dd/MM/yyyy").format(data));
	}
}
