/*
 * Starts the client. It sets the flag marking a start through this entry point, configures
 * sorting, logging and the look and feel, and then opens the first screens on the Swing event
 * thread.
 */
package sam.cliente.swing.kernel.main;

import java.io.File;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import sam.cliente.business.kernel.InicializacaoClienteLBO;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.kernel.TipoMensagem;

public class Main
{
	
	public static boolean sistemaIniciadoPeloMainPrincipal = false;
	static Logger log = Logger.getLogger(Main.class);
	
	public static void main(final String[] args)
	{
		try
		{
			sistemaIniciadoPeloMainPrincipal = true;
			// Set before any sort runs, because the JDK reads this property once; object sorts
			// then use the legacy merge sort instead of TimSort.
			System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
			new InicializacaoClienteLBO().inicializaLog();
			
			LookAndFeel.inicializaLookAndFeel();
		}
		catch (Exception e)
		{
			// A failure during these startup steps is reported and ends the process with status 1.
			TelaErro.trataErro(e, "Erro ao Carregar sistema");
			System.exit(1);
		}
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				// The path is relative to the working directory. If lib/tools.jar exists, the
				// installation is treated as not matching this version, a warning is shown and the
				// process exits with status 0.
				if (new File("." + File.separator + "lib" + File.separator + "tools.jar").exists())
				{
					Mensagem.exibirMensagem("A instalação do SAM não está correta para a versão atual do sistema, por favor reinstale o SAM através do instalador da versão 3.01.0002.", TipoMensagem.WARNING);
					System.exit(0);
				}
				
				// Built on the event thread; this instance is passed into the CAS0152 constructor
				// on the next line.
				CAS0150 cas0150 = new CAS0150(null);

				new CAS0152(null, cas0150);
			}
		});
	}
	
}
