/*
 * A modal dialog that lists the CTe XML files found in a folder and converts the rows the user
 * selects into Ea01 documents. The constructor stores the operation mode and the context objects,
 * then initComponents builds an absolute-position layout and the grid columns. windowLoad reads
 * the source and backup folder parameters through Ab01DAO and fills the grid through
 * carregarXMLsCTeByPath, which the Mostrar button reruns for a typed path. Importar converts the
 * selected rows on a MultitecSwingThread, collects the results in ea01s and hides the dialog when
 * the thread reports success, so getEa01s exposes the outcome.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0204P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.util.StringUtils;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class SRF0204P2 extends TelaProcesso
{
	private ScrollPane scrCTes;

	private Spread sprCTes;

	private Button btnImportar;

	private Label label1;

	private Label label10;

	private TextFieldArquivo txtArquivoXML;

	private Button btnMostrar;

	private Ab01DAO ab01Dao;

	private SRF0204P2BO srf0204P2BO_2G;

	/**
	 * Operation mode: 0 selects entry (ENTRADA) parameters, texts and filtering rules, and any
	 * other value selects exit (SAÍDA).
	 */
	private int oper = 0;

	private Ab80 ab80;

	private Ab18 ab18;

	private Ab50 ab50;

	private Ab31 ab31;

	private Ab20 ab20;

	/**
	 * Rebuilt on each import; it is null unless the last import produced at least one document.
	 */
	private List<Ea01> ea01s;

	/**
	 * Backup folder read in windowLoad and copied onto every generated Ea01.
	 */
	private String pathCTeBackup;

	/**
	 * ab80 may be null, in which case the listing is not filtered by entity but importing is
	 * refused; ab18 and ab50 are also required for import, while ab31 and ab20 are passed to the
	 * business object without checks.
	 */
	public SRF0204P2(Dialog parent, int oper, Ab80 ab80, Ab18 ab18, Ab50 ab50, Ab31 ab31, Ab20 ab20)
	{
		super(parent);

		setTitle("SRF0204P2 - Importar XML de CTe " + (oper == 0 ? "ENTRADA" : "SAÍDA"));

		this.oper = oper;
		this.ab80 = ab80;
		this.ab18 = ab18;
		this.ab50 = ab50;
		this.ab31 = ab31;
		this.ab20 = ab20;

		initComponents();
		setModal(true);
	}

	protected void initComponents()
	{
		scrCTes = new ScrollPane();
		sprCTes = new Spread();
		btnImportar = new Button();
		label1 = new Label();
		label10 = new Label();
		txtArquivoXML = new TextFieldArquivo();
		btnMostrar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so the preferred size has to be
		// computed by hand below.
		contentPane.setLayout(null);

		// ======== scrCTes ========
		{

			// ---- sprCTes ----

			scrCTes.setBorder(new TitledBorder("XMLs de CTes"));
			scrCTes.setViewportView(sprCTes);
		}
		contentPane.add(scrCTes);
		scrCTes.setBounds(4, 41, 796, 488);

		// ---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e)
			{
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(666, 532, 133, 30);

		// ---- label1 ----
		label1.setText("Selecione o(s) XML(s) de CTe que deseja importar");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 529), label1.getPreferredSize()));

		// ---- label10 ----
		label10.setText("Local/pasta onde se encontram os arquivos XML a serem mostrados");
		contentPane.add(label10);
		label10.setBounds(5, 3, 336, 13);
		contentPane.add(txtArquivoXML);
		txtArquivoXML.setBounds(4, 18, 658, 21);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e)
			{
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(666, 10, 133, 30);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets. For example, scrCTes gives 4 + 796 = 800 wide, and btnImportar
			// gives 532 + 30 = 562 high.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must run before setLocationRelativeTo so that centring uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO and business object must be ready before windowLoad, which uses both
		// immediately.
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.srf0204P2BO_2G = ProcessoMultitec.factory.getSRF0204P2BO_2G();

		// Column names double as keys for setValueAt and getValorString further down, so renaming
		// a column here breaks those lookups.
		this.sprCTes.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(50));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("CNPJ/CPF").setEditavel(false).setLarguraTexto(14));
		this.sprCTes.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Núm. CTe").setEditavel(false).setLarguraTexto(9));
		this.sprCTes.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(5));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Nat. Oper.").setEditavel(false).setLarguraTexto(50));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Tipo Serviço").setEditavel(false).setLarguraTexto(20));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Tipo CTe").setEditavel(false).setLarguraTexto(20));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Tomador").setEditavel(false).setLarguraTexto(16));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Versão").setEditavel(false).setLarguraTexto(10));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Chave CTe").setEditavel(false).setLarguraTexto(50));
		this.sprCTes.adicionaColuna(new ColunaString().setNome("Arquivo XML").setEditavel(false).setLarguraTexto(100));

		this.sprCTes.setPermiteInclusao(false);
		this.sprCTes.setPermiteExclusao(false);
		// With auto-resize off, the wide columns (up to 100 characters) scroll horizontally
		// instead of being squeezed.
		this.sprCTes.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);

		this.sprCTes.configuraSpread();

		// The field holds the folder that gets scanned, so the chooser only offers directories.
		this.txtArquivoXML.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		super.setComponenteFocoInicial(txtArquivoXML);

		super.setFocusOrder(txtArquivoXML, btnMostrar, sprCTes, btnImportar);
	}

	@Override
	protected void windowLoad()
	{
		try
		{
			// The backup parameter is read first so that it is set even when the listing below
			// fails.
			this.pathCTeBackup = this.ab01Dao.findOneStringByCcp((oper == 0 ? ("PATHCTEENTRBACKUP") : ("PATHCTESAIDABACKUP")), "SRF");

			String path = this.ab01Dao.findOneStringByCcp((oper == 0 ? ("PATHCTEENTR") : ("PATHCTESAIDA")), "SRF");

			this.txtArquivoXML.setValor(path);

			this.carregarXMLsCTeByPath(path);
		}
		catch(ValidacaoException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao abrir tela de carregamento de XMLs de CTe.");
			this.dispose();
		}
	}

	/**
	 * The grid is cleared first, so any failure leaves it empty rather than showing the rows of a
	 * previous folder.
	 */
	private void carregarXMLsCTeByPath(String path) throws Exception, ValidacaoException
	{
		try
		{
			this.sprCTes.apagarSpread();

			if(path == null)
				throw new ValidacaoException("O diretório onde os XMLs de CTe de " + (oper == 0 ? "Entrada" : "Saída") + " estão localizados não foi informado em tela ou no parâmetro " + (oper == 0 ? "SRF-PATHCTEENTR" : "SRF-PATHCTESAIDA") + ".");

			File path1 = new File(path);

			if(!path1.exists())
				throw new ValidacaoException("O diretório dos XMLs de CTe de " + (oper == 0 ? "Entrada" : "Saída") + ", informado em tela ou no parâmetro " + (oper == 0 ? "SRF-PATHCTEENTR" : "SRF-PATHCTESAIDA") + ", não foi encontrado.");

			// The extension match ignores case, so both "a.XML" and "b.xml" are accepted.
			File[] arquivos = path1.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String nome)
				{
					if(nome.toUpperCase().endsWith(".XML"))
						return true;

					return false;
				}
			});

			// The business object parses the files and returns one entry per valid CTe, with named
			// values read through key plus field name.
			MultiKeyMap itensArquivosXMLs = this.srf0204P2BO_2G.obterListaCTe(arquivos, oper);

			if((itensArquivosXMLs != null) && (itensArquivosXMLs.size() > 0))
			{
				// Copying the keys into a TreeSet orders the rows by the keys' natural order, so
				// the keys must be mutually comparable.
				Set<Object> setKeys = new TreeSet<>();
				setKeys.addAll(itensArquivosXMLs.keySet());

				// rows advances only for kept entries, so Seq stays 1-based without gaps and
				// equals the grid row index, because the grid was cleared above.
				int rows = 0;

				Iterator<Object> it = setKeys.iterator();

				while(it.hasNext())
				{
					Object key = it.next();

					String cnpjcpf = itensArquivosXMLs.getValorString(key, "CNPJCPF");

					if(this.ab80 != null)
					{
						// The entity's registration number is reduced to digits before the
						// comparison, so "12.345.678/0001-90" becomes "12345678000190" and must
						// equal CNPJCPF exactly.
						String filtrarNIAtualizado = this.ab80.getAa80().getAa80ni();

						if(filtrarNIAtualizado == null)
							throw new ValidacaoException("A entidade escolhida não possui CNPJ/CPF cadastrado para que seja feita a busca" + "\ndos XMLs de CTe pertencentes a ela.");

						filtrarNIAtualizado = StringUtils.filtrarNumeros(filtrarNIAtualizado);

						if(!filtrarNIAtualizado.equals(cnpjcpf))
							continue;
					}

					Integer tpServ = itensArquivosXMLs.getValorInteger(key, "tpServ");

					this.sprCTes.addRow();
					this.sprCTes.setValueAt(rows + 1, rows, "Seq");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "xNome"), rows, "Entidade");
					this.sprCTes.setValueAt(cnpjcpf, rows, "CNPJ/CPF");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorInteger(key, "nCT"), rows, "Núm. CTe");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorDate(key, "dhEmi"), rows, "Emissão");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "serie"), rows, "Série");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "natOp"), rows, "Nat. Oper.");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "versao"), rows, "Versão");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "chCTe"), rows, "Chave CTe");
					this.sprCTes.setValueAt(itensArquivosXMLs.getValorString(key, "arquivoxml"), rows, "Arquivo XML");

					String strTipoServico = null;

					// Any tpServ other than 0 to 3 is shown as 4.
					if(tpServ.equals(0))
						strTipoServico = "0-Normal";
					else if(tpServ.equals(1))
						strTipoServico = "1-Subcontratação";
					else if(tpServ.equals(2))
						strTipoServico = "2-Redespacho";
					else if(tpServ.equals(3))
						strTipoServico = "3-Redespacho Intermediário";
					else
						strTipoServico = "4-Serviço Vinculado a Multimodal";

					this.sprCTes.setValueAt(strTipoServico, rows, "Tipo Serviço");

					Integer tpCTe = itensArquivosXMLs.getValorInteger(key, "tpCTe");

					String strTipoCTe = null;

					// A tpCTe outside 0 to 3 leaves the cell null.
					if(tpCTe.equals(0))
						strTipoCTe = "0-Normal";
					else if(tpCTe.equals(1))
						strTipoCTe = "1-Complemento";
					else if(tpCTe.equals(2))
						strTipoCTe = "2-Anulação";
					else if(tpCTe.equals(3))
						strTipoCTe = "3-Substituição";

					this.sprCTes.setValueAt(strTipoCTe, rows, "Tipo CTe");

					Integer tomador = itensArquivosXMLs.getValorInteger(key, "toma");
					String strTomador = null;

					// A missing or unmatched toma value leaves the Tomador cell null.
					if(tomador != null)
					{
						if(tomador.equals(0))
							strTomador = "0-Remetente";
						else if(tomador.equals(1))
							strTomador = "1-Expedidor";
						else if(tomador.equals(2))
							strTomador = "2-Recebedor";
						else if(tomador.equals(3))
							strTomador = "3-Destinatário";
					}
					this.sprCTes.setValueAt(strTomador, rows, "Tomador");

					rows++;
				}
			}

			// This fails both when nothing was parsed and when the entity filter discarded every
			// entry; the message varies with oper and with whether an entity was given.
			if(itensArquivosXMLs == null || itensArquivosXMLs.size() == 0 || this.sprCTes.getRowCount() == 0)
				throw new ValidacaoException("Não foram encontrados arquivos XML de CTe válidos no diretório informado em tela ou no parâmetro " + (oper == 0 ? "PathCteEntr" : "PathCteSaida") + ".\n" + "Somente é importado XML de CTe com protocolo de recebimento, em produção e com chave de acesso." + (oper == 0 ? "\nCTe de Entrada: NI da empresa deve ser o mesmo que o do remetente, destinatário ou tomador(toma4) do XML." : "\nCTe de Saída: NI da empresa deve ser o mesmo que o do emitente do XML.") + (this.ab80 != null ? "\nDeve haver XML de CTe para a entidade escolhida." : ""));

		}
		catch(ValidacaoException e)
		{
			// Validation errors pass through unchanged so callers show them as warnings, while
			// everything else is wrapped with a generic message.
			throw e;
		}
		catch(Exception e)
		{
			throw new Exception("Erro ao carregar XMLs de CTe.", e);
		}
	}

	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// Uses the typed text, which lets the user override the folder taken from the
			// parameter.
			this.carregarXMLsCTeByPath(this.txtArquivoXML.getValorString());
		}
		catch(ValidacaoException e2)
		{
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception e2)
		{
			TelaErro.trataErro(e2, "Erro ao mostrar arquivos XML.");
		}
	}

	private void btnImportarActionPerformed(ActionEvent e)
	{
		try
		{
			// Clearing first means a previous result never survives a refused or failed attempt.
			this.ea01s = null;

			if(this.ab80 == null)
			{
				Mensagem.exibirMensagem("Necessário ter a entidade escolhida.");
				return;
			}

			if(this.ab18 == null)
			{
				Mensagem.exibirMensagem("Necessário ter o PCD escolhido.");
				return;
			}

			if(this.ab50 == null)
			{
				Mensagem.exibirMensagem("Necessário ter o item escolhida.");
				return;
			}

			if(this.sprCTes.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Não há XML de CTe para ser importado.");
				return;
			}

			if(this.sprCTes.getSelectedRow() < 0)
			{
				Mensagem.exibirMensagem("Não há XML de CTe selecionado para ser importado.");
				return;
			}

			// 1 = resposta "Não"
			if(Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The dialog is hidden only when iniciaExecucao returns true. Validation and other
			// exceptions reach the catch blocks below.
			if(new MultitecSwingThread("Aguarde... Importando CTes", true) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException
				{
					// Every selected row is converted in grid order. The file name and version
					// stored in that row drive the parsing.
					for(int row = 0; row < sprCTes.getRowCount(); row++)
					{
						if(sprCTes.isRowSelected(row))
						{
							String nomeArquivo = sprCTes.getValorString(row, "Arquivo XML");
							String versao = sprCTes.getValorString(row, "Versão");

							Ea01 ea01 = srf0204P2BO_2G.gerarDocEa01ByXMLCTe(nomeArquivo, versao, ab80, ab18, ab50, ab31, ab20, false, false, oper);

							ea01.setPathNFe(nomeArquivo);
							ea01.setPathNFeBackup(pathCTeBackup);

							if(ea01s == null)
								ea01s = new ArrayList<>();

							ea01s.add(ea01);
						}
					}

					// Reaching here with no documents is reported as a validation failure.
					if(ea01s == null || ea01s.size() == 0)
						throw new ValidacaoException("Não foi importado nenhum XML de CTe.");

					return true;
				}
			}.iniciaExecucao())
			{
				this.setVisible(false);
			}
		}
		catch(ValidacaoException e2)
		{
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
			// Reset so that documents already converted before the failure are not exposed through
			// getEa01s.
			this.ea01s = null;
		}
		catch(Exception e2)
		{
			TelaErro.trataErro(e2, "Erro ao importar XML de CTe.");
			// Same reset for unexpected errors, so a partial list is never left behind.
			this.ea01s = null;
		}
	}

	public ScrollPane getScrCTes()
	{
		return scrCTes;
	}

	public Spread getSprCTes()
	{
		return sprCTes;
	}

	public Button getBtnImportar()
	{
		return btnImportar;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	public SRF0204P2BO getSrf0204P2BO_2G()
	{
		return srf0204P2BO_2G;
	}

	/**
	 * 0 means entry, anything else exit, as used for the title and the parameter names.
	 */
	public int getOper()
	{
		return oper;
	}

	public Ab80 getAb80()
	{
		return ab80;
	}

	public Ab18 getAb18()
	{
		return ab18;
	}

	public Ab50 getAb50()
	{
		return ab50;
	}

	/**
	 * Returns the live list, which is null unless the last import completed with at least one
	 * document.
	 */
	public List<Ea01> getEa01s()
	{
		return ea01s;
	}
}
