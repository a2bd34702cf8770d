// Plain stand-in for the core library's SCA2103BO (legal layout of the ACJEF, the working-time control file for tax purposes): one pipe-separated line per point, from the points (Fc10) of the filters and the four chosen events; not the official layout.
package sam.business.sca;

import java.io.File;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

/**
 * Lines: 1|ACJEF|company|start|end|generated; 2|seq|worker code|date|first punch|worked normal hours (hhmm, the day plus the night hours fc10hd + fc10hn)|then, for each of the four events,
 * its code, its hours on the day (hhmm, from the point's event fields) and its modality (D daytime, N night); 9|count of lines 2.
 */
public class SCA2103BO extends SCAArquivoBO {

	public void gerarACJEF(ParametrosWhere whereAb83, ParametrosWhere whereAb20, List<Integer> situacoes, List<Integer> tipos, Date ini, Date fim, String nomeArq,
			String local, Ab93 eve00, Ab93 eve01, Ab93 eve02, Ab93 eve03, int[] modalidades) throws Exception {
		Ab93[] eventos = { eve00, eve01, eve02, eve03 };
		if (eve00 == null && eve01 == null && eve02 == null && eve03 == null) throw new ValidacaoException("Necessário informar ao menos um evento de horas.");
		File f = arquivo(ini, fim, nomeArq, local);
		ListResultSet rs = pontos("ab83.ab83codigo, fc10.fc10id, fc10.fc10data, COALESCE(fc10.fc10hd, 0) + COALESCE(fc10.fc10hn, 0) AS normais, (SELECT to_char(MIN(COALESCE(fc101rep, fc101base)), 'HH24MI') FROM Fc101 fc101"
				+ " WHERE fc101.fc10 = fc10.fc10id) AS entrada", null, whereAb83, whereAb20, situacoes, tipos, ini, fim, "ab83.ab83codigo, fc10.fc10data");
		SimpleDateFormat d = new SimpleDateFormat("ddMMyyyy");
		int linhas = 0;
		try (PrintWriter out = escritor(f)) {
			out.println(cabecalho("ACJEF", ini, fim));
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				if (rs.getObject(i, "entrada") == null) continue;
				Fc10 fc10 = sam.dao.kernel.RootDAO.factory.getFc10DAO().get(((Number) rs.getObject(i, "fc10id")).longValue());
				StringBuilder sb = new StringBuilder("2|").append(++linhas).append('|').append(rs.getString(i, "ab83codigo")).append('|')
						.append(d.format((Date) rs.getObject(i, "fc10data"))).append('|').append(rs.getString(i, "entrada")).append('|').append(hhmm(rs.getObject(i, "normais")));
				for (int e = 0; e < 4; e++) {
					int min = 0;
					if (eventos[e] != null) {
						for (int n = 0; n < 20; n++) {
							Ab93 ev = fc10.getEvento(n);
							if (ev != null && ev.getAb93id().equals(eventos[e].getAb93id()) && fc10.getHorasFolha(n) != null) min += fc10.getHorasFolha(n).intValue();
						}
					}
					sb.append('|').append(eventos[e] == null ? "" : eventos[e].getAb93codigo()).append('|').append(hhmm(min)).append('|')
							.append(modalidades != null && modalidades.length > e && modalidades[e] == 1 ? "N" : "D");
				}
				out.println(sb);
			}
			out.println("9|" + linhas);
		}
	}
}
