/*
 * Opens the MultiNFe validator window as a modal dialog once the integration is installed and
 * configured. isTarefaValida checks that the integration class can be loaded and loads the Ab09
 * settings. setVisible uses those settings to check for updates and then shows the validator.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Frame;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab09;

/**
 * Tarefa responsável por executar a a integração com o MultiNfe
 */
@SuppressWarnings("serial")
public class SRF0214 extends TelaProcesso {

	private Frame owner;
	/**
	 * Set by isTarefaValida; setVisible dereferences it, so it needs a true result from that check
	 * first.
	 */
	private Ab09 ab09;

	public SRF0214(Frame owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			// Loading this class checks whether the integration is installed; if it is missing,
			// control goes to the download branch below.
			Class.forName("br.com.multinfe.validadorsam.IntegracaoMultiNFeSam");

			ab09 = RootDAO.factory.getAb09DAO().findByUniqueKey();
			if (ab09 != null) {
				return true;
			}
			Mensagem.exibirMensagem("Não foi possível localizar a configuração de acesso ao MultiNFe, "
					+ "acesse a terefa 'CGS0122-Configurações do MultiNFe'");

			return false;

		} catch (ClassNotFoundException e) {
			Mensagem.exibirMensagem(
					"A instalação do MultiNFe dentro do SAM está desatualizada, clique em OK para iniciar a atualização.");
			MultinfeUtils.downloadIntegradorMultiNFe();
			return false;
		}
	}

	@Override
	public void setVisible(boolean visivel) {
		// The argument is not read. Each call runs the update check and opens a new validator
		// dialog with the stored owner and ab09.
		try {
			new MultitecSwingThread("Conectando no MultiNFe", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					new SRF0214P1().verfificarAtualizacaoMultiNFe(ab09.getAb09user(), ab09.getAb09senha());
					return true;
				}
			}.iniciaExecucao();
			
			// Modal, so setVisible only returns after the validator dialog is closed.
			JDialog dialog = (JDialog) new SRF0214P1().createMultiNFeValidator(owner, ab09);
			dialog.setModal(true);
			dialog.setVisible(true);

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao se conectar no MultiNFe.");
		}
	}
}
