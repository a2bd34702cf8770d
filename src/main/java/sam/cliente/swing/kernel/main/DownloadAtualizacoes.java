/*
 * Modal dialog that lists update files available through an FTP connection and downloads the
 * ticked ones into the configured update root directory. When the window opens, thisWindowLoad
 * reads that directory and carregarArquivos fills the grid through the DownloadAtualizacoesLBO
 * inside a MultitecSwingThread. The download button stays disabled until at least one row exists.
 * Pressing it collects the hidden file paths of the ticked rows, has the LBO download them and, on
 * success, restarts the client application. Each task opens its own FTP connection and closes it
 * in a finally block.
 */
package sam.cliente.swing.kernel.main;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import sam.cliente.business.kernel.DownloadAtualizacoesLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;

public class DownloadAtualizacoes  extends JDialog
{
	private Panel pnlSistema;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprArquivos;
	private Button btnDownload;
	/**
	 * Root directory for downloaded updates, read when the window opens. It is used as the
	 * download target and is named in the IO error message.
	 */
	private String destino;
	
	/**
	 * Shared by the listing task and the download task; each task hands it its thread control
	 * before connecting.
	 */
	private DownloadAtualizacoesLBO bo;

	public DownloadAtualizacoes(JFrame owner)
	{
		super(owner, true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		initComponents();
		setLocationRelativeTo(null);
		// Created after initComponents but first used by the windowOpened handler, so the dialog
		// must not be shown before the constructor returns.
		bo = new DownloadAtualizacoesLBO();
	}

	protected void initComponents()
	{
		pnlSistema = new Panel();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprArquivos = new Spread();
		btnDownload = new Button();

		CellConstraints cc = new CellConstraints();
		setTitle("Atualizar SAM3");
		Container contentPane = getContentPane();
		// One 362 dlu column and one row, holding the titled panel.
		contentPane.setLayout(new FormLayout("362dlu", "pref"));

		pnlSistema.setBorder(new TitledBorder("Download dos arquivos de atualiza\u00e7\u00e3o"));
		// Row 1 holds the file grid at 195 dlu and row 3 holds the button at 13 dlu; the grid and
		// the button both span all three columns.
		pnlSistema.setLayout(new FormLayout(
			new ColumnSpec[] {
				FormFactory.PREF_COLSPEC,
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(50), 1)
			},
			new RowSpec[] {
				new RowSpec(RowSpec.FILL, Sizes.dluY(195), 0),
				FormFactory.LINE_GAP_ROWSPEC,
				new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
			}));

		panel1.setLayout(new FormLayout("50dlu:grow", "fill:195dlu"));

		sprArquivos.setPreferredScrollableViewportSize(new Dimension(450, 85));
		scrollPane1.setViewportView(sprArquivos);
		panel1.add(scrollPane1, cc.xy(1, 1));

		pnlSistema.add(panel1, cc.xywh(1, 1, 3, 1));

		btnDownload.setText("Efetuar Download das Atualiza\u00e7\u00f5es");
		btnDownload.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				btnDownloadActionPerformed(e);
			}
		});
		pnlSistema.add(btnDownload, cc.xywh(1, 3, 3, 1, CellConstraints.CENTER, CellConstraints.DEFAULT));

		contentPane.add(pnlSistema, cc.xy(1, 1));
		setSize(555, 380);
		setLocationRelativeTo(getOwner());
		
		sprArquivos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		sprArquivos.adicionaColuna(new ColunaString().setNome("Tamanho").setEditavel(false));
		sprArquivos.adicionaColuna(new ColunaString().setNome("Versão").setEditavel(false));
		// Only the checkbox column is editable. The hidden "file" column carries the path that is
		// later passed to the download.
		sprArquivos.adicionaColuna(new ColunaCheckBox().setNome("Efetuar Download").setLarguraTexto(20).setEditavel(true));
		sprArquivos.adicionaColuna(new ColunaString().setNome("file").setVisivel(false));

		sprArquivos.setPermiteExclusao(false);
		sprArquivos.setPermiteInclusao(false);
		sprArquivos.configuraSpread();
		// Stays disabled until carregarArquivos finds at least one file.
		btnDownload.setHabilitado(false);

		// Loading waits for windowOpened, so the list is fetched only once the dialog is on
		// screen.
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowOpened(WindowEvent e)
			{
				thisWindowLoad();
			}
		});
	}
	
	private void thisWindowLoad()
	{
		try
		{
			// If the selected initialization file or its update directory can't be read, the error
			// is shown and the process exits with status 1.
			destino = VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao();
			carregarArquivos();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela de atualização");
			System.exit(1);
		}
	}

	private void carregarArquivos()
	{
		MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", false)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				bo.setControleThread(getControleThread());
				
				// Cleared first so that row index i in the loop below matches the map index i.
				sprArquivos.apagarSpread();
				MultiMap mm = null;
				try
				{
					bo.iniciaConexaoFTP();
					mm = bo.getListaArquivosSistema();
				}
				finally
				{
					// Closed even when listing fails; the exception still leaves execucao.
					bo.encerraConexaoFTP();
				}
				if (mm != null)
				{
					for (int i = 0; i < mm.size(); i++)
					{
						sprArquivos.addRow();
						sprArquivos.setValueAt(mm.getValorString(i, "nome"), i, "nome");
						sprArquivos.setValueAt(mm.getValorString(i, "tamanho"), i, "tamanho");
						sprArquivos.setValueAt(mm.getValorString(i, "versao"), i, "versão");
						sprArquivos.setValueAt(mm.getValorBoolean(i, "efetuarDownload"), i, "Efetuar Download");
						sprArquivos.setValueAt(mm.getValorString(i, "file"), i, "file");
					}
				}
				// With no rows, a message is shown and the dialog closes itself instead of showing
				// an empty list.
				if (sprArquivos.getRowCount() > 0)
				{
					btnDownload.setHabilitado(true);
				}
				else
				{
					Mensagem.exibirMensagem("Não foram encontrados arquivos de atualização do Sistema na Internet");
					DownloadAtualizacoes.this.dispose();
				}
				return true;
			}
		};
		try
		{
			swingThread.iniciaExecucao();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao verificar arquivos para download");
			// Keeps the download button off after a failed listing.
			btnDownload.setHabilitado(false);
		}
	}

	private void btnDownloadActionPerformed(ActionEvent e)
	{
		try
		{
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", false)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					bo.setControleThread(getControleThread());
					
					try
					{
						bo.iniciaConexaoFTP();
						
						setMensagem("Carregando os arquivos para download");
						List<String> listaArquivosDownload = new ArrayList<String>();
						// Paths come from the hidden "file" column of each ticked row, in grid
						// order.
						for (int i = 0; i < sprArquivos.getRowCount(); i++)
						{
							if (sprArquivos.getValorBoolean(i, "Efetuar Download"))
							{
								listaArquivosDownload.add(sprArquivos.getValorString(i, "file"));
							}
						}
						
						if (listaArquivosDownload.size() > 0)
						{
							bo.efetuaDownload(listaArquivosDownload, destino);
						}
						else
						{
							Mensagem.exibirMensagem("Favor selecionar ao menos um arquivo para Download", TipoMensagem.WARNING);
							// Returning false leaves the dialog open and skips the restart below;
							// the finally block still closes the connection.
							return false;
						}
					}
					finally
					{
						bo.encerraConexaoFTP();
					}
					return true;
				}
			};

			// The restart happens only when the task returns true, meaning at least one file was
			// ticked and the download raised no exception.
			if (swingThread.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Download das atualizações efetuado com sucesso.\nO SAM será iniciado para que as atualizações tenham efeito");
				MetodosDiversos.reiniciaAplicacaoCLIENTE();
			}
		}
		catch (IOException e1)
		{
			// IOException is caught before the general catch so that its message can point at the
			// destination folder.
			TelaErro.trataErro(e1, "Erro ao efetuar download dos arquivos informados\nVerifique se a pasta " + destino + " não esta sendo acessada por outro usuário.");
		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao efetuar download das atualizações");
		}		
	}
}
