// Plain stand-in for the core library's SGT1820BO (EFD-Reinf): builds the chosen events of the period as plain XML of the records (R-1000 the company, R-1070 the company's processes, R-2010/R-2020 the period's entry/exit documents, R-2050 the period's exits, R-9000 the exclusions, R-2099 the closing) into Aa16, pending (status 0) for the company and month; not the official layouts, and sending them to the EFD-Reinf service, which is not reachable here, is not done.
package sam.business.sgt;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa16;
import sam.vo.cas.Aa65;
import sam.vo.srf.Ea01;

public class SGT1820BO extends ProcessoMultitec {

	public void gerarMovimento(Date periodo, boolean r1000, boolean r1070, boolean r2010, boolean r2020, boolean r2050, boolean r9000, boolean excluir2010,
			boolean excluir2020, boolean excluir2050, boolean retificar, boolean teste) throws Exception {
		if (periodo == null) throw new ValidacaoException("Necessário informar o período.");
		if (!(r1000 || r1070 || r2010 || r2020 || r2050 || r9000)) throw new ValidacaoException("Selecione ao menos um evento.");
		Date mes = inicioDoMes(periodo);
		Aa65 emp = (Aa65) RootDAO.empresaDaSessao(Ea01.class);
		if (r1000) evento(mes, "R1000", "Aa65", "<evtInfoContri><ideContri><nrInsc>" + xml(emp.getAa65ni()) + "</nrInsc><nome>" + xml(emp.getAa65rs()) + "</nome></ideContri></evtInfoContri>", teste);
		if (r1070) evento(mes, "R1070", "Aa65", "<evtTabProcesso><nrInsc>" + xml(emp.getAa65ni()) + "</nrInsc></evtTabProcesso>", teste);
		String acao = retificar ? "retificacao" : "inclusao";
		if (r2010) evento(mes, "R2010", "Ea01", "<evtServTom acao=\"" + acao + "\">" + documentos(mes, 0) + "</evtServTom>", teste);
		if (r2020) evento(mes, "R2020", "Ea01", "<evtServPrest acao=\"" + acao + "\">" + documentos(mes, 1) + "</evtServPrest>", teste);
		if (r2050) evento(mes, "R2050", "Ea01", "<evtComProd acao=\"" + acao + "\">" + documentos(mes, 1) + "</evtComProd>", teste);
		if (r9000) {
			StringBuilder sb = new StringBuilder("<evtExclusao>");
			if (excluir2010) sb.append("<tpEvento>R-2010</tpEvento>");
			if (excluir2020) sb.append("<tpEvento>R-2020</tpEvento>");
			if (excluir2050) sb.append("<tpEvento>R-2050</tpEvento>");
			evento(mes, "R9000", "Aa16", sb.append("</evtExclusao>").toString(), teste);
		}
	}

	public void fecharMovimento(Date periodo, boolean teste) throws Exception {
		if (periodo == null) throw new ValidacaoException("Necessário informar o período.");
		Date mes = inicioDoMes(periodo);
		evento(mes, "R2099", "Aa16", "<evtFechaEvPer><perApur>" + new java.text.SimpleDateFormat("yyyy-MM").format(mes) + "</perApur></evtFechaEvPer>", teste);
	}

	private static Date inicioDoMes(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1).getTime();
	}

	/** The period's documents (0 entries, 1 exits) of the company, one element each. */
	private static String documentos(Date mes, int oper) {
		Calendar c = new GregorianCalendar();
		c.setTime(mes);
		c.add(Calendar.MONTH, 1);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea01num, ea01serie, ea01dtemis, ab80codigo FROM Ea01 LEFT JOIN Ab80 ON ab80id = ea01ent WHERE ea01oper = :oper"
				+ " AND COALESCE(ea01dtes, ea01dtemis) >= CAST(:ini AS timestamp) AND COALESCE(ea01dtes, ea01dtemis) < CAST(:fim AS timestamp) AND ea01cancdata IS NULL AND "
				+ UtilDAO.whereEmpresa(Ea01.class, "Ea01") + " ORDER BY ea01num", "oper", oper, "ini", mes, "fim", c.getTime(), "empresa", RootDAO.idEmpresa(Ea01.class));
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < rs.size(); i++)
			sb.append("<nfs><serie>").append(xml(rs.getObject(i, "ea01serie"))).append("</serie><numDocto>").append(xml(rs.getObject(i, "ea01num"))).append("</numDocto><entidade>")
					.append(xml(rs.getObject(i, "ab80codigo"))).append("</entidade></nfs>");
		return sb.toString();
	}

	private static String xml(Object o) {
		return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** One pending event of the month for the session's company, replacing a pending one of the same layout. */
	private static void evento(Date mes, String layout, String tabela, String corpo, boolean teste) {
		String empresa = String.valueOf(RootDAO.idEmpresa(Ea01.class));
		new ConsultaSQL().executar("DELETE FROM Aa16 WHERE aa16layout = :l AND aa16empenvio = :e AND aa16dtenvio = CAST(:m AS timestamp) AND aa16status = '0'", "l", layout, "e", empresa,
				"m", mes);
		Aa16 aa16 = new Aa16();
		aa16.setAa16layout(layout);
		aa16.setAa16tabela(tabela);
		aa16.setAa16tipo("0");
		aa16.setAa16status("0");
		aa16.setAa16dtenvio(mes);
		aa16.setAa16empenvio(empresa);
		aa16.setAa16tpamb(teste ? "2" : "1");
		aa16.setAa16xml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Reinf>" + corpo + "</Reinf>");
		RootDAO.factory.getAa16DAO().saveOrUpdate(aa16);
	}
}
