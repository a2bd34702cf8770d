// Stand-in for the core library's ValidacoesIniciais: the licence check of the installation record (Aa01).
package sam.business.kernel;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa01;

public class ValidacoesIniciais extends ProcessoMultitec {

	/**
	 * Checks the licence held in the installation record (Aa01), written by the licence download
	 * (InicializacaoClienteLBO.downloadDaLicenca) and shown in CAS0101:
	 * - the record must exist;
	 * - the execution-block date (aa01bloqexec), when set, must not have been reached: from that
	 *   moment the system no longer runs, as InicializacaoClienteLBO reads it;
	 * - with verificaQuantidadeLicencas, the sessions open on the database must not exceed the
	 *   number of licences (aa01qtdlic), when that number is set.
	 * A failure is a ValidacaoException with the reason, which the callers (login, Atualizacao)
	 * show before ending the program. Nothing else lets the check pass.
	 */
	public void validaLicenca(boolean verificaQuantidadeLicencas) {
		Aa01 aa01 = RootDAO.factory.getAa01DAO().findUnicoRegistro();
		if (aa01 == null) {
			throw new ValidacaoException("Não foi encontrado o registro de instalação do sistema (Aa01).\n"
					+ "O sistema não pode ser executado. Entre em contato com sua revenda.");
		}
		Date bloqueio = aa01.getAa01bloqexec();
		if (bloqueio != null && !bloqueio.after(new Date())) {
			throw new ValidacaoException("A licença de uso do sistema expirou em "
					+ new SimpleDateFormat("dd/MM/yyyy").format(bloqueio) + ".\n"
					+ "O sistema não pode ser executado. Entre em contato com sua revenda.");
		}
		if (verificaQuantidadeLicencas && aa01.getAa01qtdlic() != null && aa01.getAa01qtdlic().intValue() > 0) {
			int sessoes = getQuantidadeSessoes();
			if (sessoes > aa01.getAa01qtdlic().intValue()) {
				throw new ValidacaoException("A quantidade de licenças de uso (" + aa01.getAa01qtdlic()
						+ ") foi excedida: existem " + sessoes + " sessões conectadas ao banco de dados.");
			}
		}
	}

	/** Client sessions open on the current database (each client holds one connection). */
	private int getQuantidadeSessoes() {
		ListResultSet rs = new ConsultaSQL().consultar(
				"SELECT count(*) AS qtd FROM pg_stat_activity WHERE datname = current_database() AND backend_type = 'client backend'");
		if (rs.size() == 0 || rs.getObject(0, "qtd") == null) {
			return 0;
		}
		return ((Number) rs.getObject(0, "qtd")).intValue();
	}

}
