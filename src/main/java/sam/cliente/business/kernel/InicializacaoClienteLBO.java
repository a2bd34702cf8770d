package sam.cliente.business.kernel;

import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import sam.business.kernel.AtualizacaoSistemaBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa00DAO;
import sam.dao.cas.Aa01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa01;

/**
 * A classe fica responsável por inicializar todas as informações importantes para a 
 * inicialização do SAM. 
 */
public class InicializacaoClienteLBO extends ProcessoMultitec{
	
	private Logger log = Logger.getLogger(InicializacaoClienteLBO.class);
	
	
	/**
	 * Grava no log4j o início da execução do SAM, as propriedades do sistema,
	 * o fuso horário, o locale e a memória máxima.
	 */
	public void inicializaLog() {
		log.info("\n==========================================================================");log.info("* * * * * * SISTEMA INICIALIZADO  * * * * * *  \n");
		
		log.debug("DEBUG activated");
		log.info("INFO activated");
		log.warn("WARN activated");
		log.error("ERROR activated");
		log.fatal("FATAL activated");
		
		log.info("");
		log.info("");
		
		StringBuffer b = new StringBuffer(2048);
		for (Object e : System.getProperties().entrySet()) b.append(e).append("\n");
		
		log.info("System properties:\n\n" + b.toString());
		log.info("Timezone: " + TimeZone.getDefault());
		log.info("Locale: " + Locale.getDefault());
		log.fatal("MX" + (int)(Runtime.getRuntime().maxMemory()/1024/1024) + "M"	);
		
	}
	
	

	/*
	 * Responsável por verificar se há atualizações de sistema e biblioteca e atualizar caso o usuário confirme.
	 * **/
	public void verificaAtualizacoesCliente() {
		AtualizacaoSistemaBO atualiza = ProcessoMultitec.factory.getAtualizacaoSistemaBO();
		final String arquivoParaAtualizacao = atualiza.getArquivoSistemaParaAtualizacao();
		final List libs = atualiza.getArquivosBibliotecaParaAtualizacao();
		
		if ( (arquivoParaAtualizacao != null || libs.size() > 0) && Mensagem.exibirMensagem("Existem novas atualizações para o sistema. Deseja atualiza-lo agora?",TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
			try {
				if (new MultitecSwingThread("Aguarde...",false){ 
					public boolean execucao() throws Exception, ThreadCanceladaException {
						AtualizacaoSistemaBO atualizaSistema = ProcessoMultitec.factory.getAtualizacaoSistemaBO();
						atualizaSistema.setControleThread(super.getControleThread());
						try {
														super.setMensagem("Atualizando sistema Cliente");
							if (libs.size() > 0)		atualizaSistema.atualizarBibliotecas(libs);
														atualizaSistema.atualizarSistemaCliente(arquivoParaAtualizacao, false);
						} catch (ValidacaoException e1) {
							throw e1;
						} catch (Exception e) {
							TelaErro.trataErro(e, "Erro ao atualizar o Sistema Cliente");
							System.exit(1);
						}
						return true;
					}
				}.iniciaExecucao()) {
					Mensagem.exibirMensagem("Sistema atualizado com sucesso.");
					MetodosDiversos.reiniciaAplicacaoCLIENTE();
				}
			} catch (ValidacaoException e) {Mensagem.exibirMensagem("O Sistema não pode ser atualizado:\n" + e.getMessage(),TipoMensagem.WARNING);}
			catch (Exception e) 			{TelaErro.trataErro(e, "Erro ao atualizar o sistema");}
		}
	}
	
	public void downloadAtualizacoes(final MenuPrincipal menu) {
		final Aa01DAO a01DAO = RootDAO.factory.getAa01DAO();
		final Aa00DAO a00DAO = RootDAO.factory.getAa00DAO();
		final Aa01 aa01 = a01DAO.findUnicoRegistro();
		final Date dataUltimaAtualizacao = a00DAO.findDateByChave("ultima.data.atualizacao");
		/*
		 * Só baixa as atualizações em segundo plano se a configuração permitir conexão web
		 * e a data de bloqueio de execução (aa01bloqexec) não existir ou ainda não tiver sido alcançada.
		 */
		if (getVariaveisDoSistema().getArquivoInicializacaoSelecionado().isConectaWebParaAtualizar() && (aa01.getAa01bloqexec() == null || aa01.getAa01bloqexec().compareTo(new Date()) > 0)){
			new Thread() {
				public void run() {
					try {
						/* Só baixa se não houver registro da última atualização (chave 
						 * "ultima.data.atualizacao" na tabela aa00) ou se ela tiver mais de 3 dias.
						**/
						if (dataUltimaAtualizacao == null || MetodosDiversos.dateDif(dataUltimaAtualizacao, new Date(), MetodosDiversos.TipoData.DIAS) > 3) {
							log.info("O Sistema está iniciando EM SEGUNDO PLANO o download das atualizações do SAM");
							TrayIcon trayIcon = null;
							SystemTray tray = null;
							try {
								if (SystemTray.isSupported()) {
									tray = SystemTray.getSystemTray();
									Image trayImage = new ImageIcon(this.getClass().getResource("/sam/cliente/imagens/piramide16.gif")).getImage();
									trayIcon = new TrayIcon(trayImage, "O SAM está efetuando download das Atualizações");
									trayIcon.setImageAutoSize(true);
									tray.add(trayIcon);
								}
								DownloadAtualizacoesLBO downloadAtualizacoesLBO = new DownloadAtualizacoesLBO();
								downloadAtualizacoesLBO.efetuaDownloadAutomatico();
								a00DAO.saveOrUpdateData("ultima.data.atualizacao", new Date());
							} catch (Exception e1) {} finally {
								try {if (tray != null) tray.remove(trayIcon);	} catch (Exception e1) {}
							}
						}
					} catch (Throwable e1) {TelaErro.trataErro(e1, "Ocorreu um erro enquanto o sistema efetuava download das atualizações em Segundo Plano");}
				}
			}.start();
		}
		new Thread() {
			public void run() {
				try {menu.setAa01(downloadDaLicenca(true));} catch (Exception e) { }
			}
		}.start();
	}
	
	/**
	 * Este método faz contato com o servidor ftp para verificar a 
	 * data do arquivo de validação de licença do sistema e a
	 * atribui ao registro Aa01 retornado. Com verificaRecente, não consulta
	 * o servidor se a última verificação tiver menos de 7 dias.
	 * Retorna uma Aa01 alterada com a data de retorno do servidor.
	 */
	public Aa01 downloadDaLicenca(boolean verificaRecente) throws Exception {
		Aa01DAO aa01DAO = RootDAO.factory.getAa01DAO();
		Aa01 aa01 = aa01DAO.findUnicoRegistro();
		if (aa01.getAa01contrato() == -1) return null;
		
		Calendar cal = new GregorianCalendar();
		cal.add(Calendar.DAY_OF_MONTH, -7);
		
		if (verificaRecente && aa01.getAa01vervalid() > cal.getTimeInMillis()) return null;
		
		Object[] retorno = new DownloadAtualizacoesLBO().verificarDataAtualizacao(aa01.getAa01contrato());
		if (retorno != null) {
			if (aa01.getAa01bloqexec() == null || ((Date)retorno[0]).compareTo(aa01.getAa01bloqexec()) != 0) aa01.setAa01bloqexec((Date)retorno[0]);
			if (retorno[1] != null) aa01.setAa01qtdlic((Integer)retorno[1]);
			aa01.setAa01vervalid(new Date().getTime());
			return aa01;
		}
		return null;
	}
}
