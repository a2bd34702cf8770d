/*
 * A Swing dialog prints production documents of one type for a range of document numbers, using a
 * report layout file. initComponents places every widget with absolute bounds and wires the
 * navigation controls. The type control supplies the type id to the where clause of both number
 * controls, and those two are paired as initial/final and feed the button list. windowLoad fills
 * the layout list from Ab79 records whose file exists on disk. The print handler runs a background
 * thread that asks the business object for report data and stores a ReportViewManager in a field,
 * then opens a ReportView built from that field.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab79;
import sam.vo.spp.Ba10;

/**
 * Holds widget references for layout, three navigation controls that share selection state, and
 * the manager of the last generated report.
 */
public class SPP0203 extends TelaProcesso {

	private Button btnImprimir;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private Panel panel1;
	private TextFieldNavegacao nvgBa10numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgBa10numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlBa10num;
	private Panel panel9;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;

	/**
	 * Navigation over Ab15; the selected object's id filters both number controls, and its hidden
	 * ab15faturaidm value is read at print time.
	 */
	private ControleDeNavegacao controleBa10tipo;
	/**
	 * Initial and final document controls over Ba10; both rebuild their where clause from
	 * controleBa10tipo on each navigation.
	 */
	private ControleDeNavegacao controleBa10numInicial;
	private ControleDeNavegacao controleBa10numFinal;
	/**
	 * Obtained once in initComponents and used both to fill the layout list and to load the
	 * selected layout at print time.
	 */
	private Ab79DAO ab79dao;

	/**
	 * Written inside the print thread's execucao and read right after iniciaExecucao to build the
	 * ReportView; it stays null until a print has run.
	 */
	private ReportViewManager viewManager;
	
	/**
	 * initComponents runs before setSize, so the size it works from is what the components report
	 * before the dialog is sized to 400x315.
	 */
	public SPP0203(final Frame frame) {
		super(frame);
		this.setTitle("SPP0203 - Impressão de Documento de Produção - IDM");
		initComponents();
		this.setSize(400, 315);
	}

	/**
	 * Builds and positions the widgets first, then creates the DAO and the controls, then sets
	 * focus; the controls need the widgets to exist before they can be bound with
	 * adicionaComponente.
	 */
	protected void initComponents() {
		this.btnImprimir = new Button();
		this.labelBa10tipo = new Label();
		this.nvgBa10tipo = new TextFieldNavegacao();
		this.lblAb15nome = new Label();
		this.panel1 = new Panel();
		this.nvgBa10numInicial = new TextFieldNavegacao();
		this.label2 = new Label();
		this.label3 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.nvgBa10numFinal = new TextFieldNavegacao();
		this.txtDataFinal = new TextFieldData();
		this.btlBa10num = new ButtonList();
		this.panel9 = new Panel();
		this.label19 = new Label();
		this.scrollPane1 = new ScrollPane();
		// The anonymous list ignores the hab argument: it is enabled only when estado is 0 or 5.
		// For example, estado 3 with hab true gives a disabled list. The empty limpaComponente
		// keeps the items, which are loaded only once in windowLoad, when the framework clears the
		// screen.
		this.lstIDMs = new ListComponent() {
			@Override
			public void setHabilitado(boolean hab, Integer estado) {
				boolean hab2 = (estado.intValue() == 0 || estado.intValue() == 5) ? true : false;
				super.setHabilitado(hab2, estado);
			}

			@Override
			public void limpaComponente() {
			}
		};

		//======== this ========
		final Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each component added below needs
		// its own setBounds call.
		contentPane.setLayout(null);

		//---- this.btnImprimir ----
		this.btnImprimir.setText("Imprimir");
		this.btnImprimir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				SPP0203.this.btnImprimirActionPerformed(e);
			}
		});
		contentPane.add(this.btnImprimir);
		this.btnImprimir.setBounds(223, 233, 97, this.btnImprimir.getPreferredSize().height);

		//---- this.labelBa10tipo ----
		this.labelBa10tipo.setText("Tipo");
		contentPane.add(this.labelBa10tipo);
		this.labelBa10tipo.setBounds(10, 15, 25, 14);

		//---- this.nvgBa10tipo ----
		this.nvgBa10tipo.setMaxLength(5);
		// Losing focus on the type field clears the number range, because those numbers were
		// chosen under the previous type's filter.
		this.nvgBa10tipo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				SPP0203.this.nvgBa10tipoFocusLost(e);
			}
		});
		contentPane.add(this.nvgBa10tipo);
		this.nvgBa10tipo.setBounds(40, 10, 64, 20);

		//---- this.lblAb15nome ----
		this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb15nome);
		// Shows ab15nome through controleBa10tipo; the lowered bevel makes it look like a
		// read-only field.
		this.lblAb15nome.setBounds(106, 10, 214, 20);

		//======== this.panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.panel1.setLayout(null);

			//---- this.nvgBa10numInicial ----
			this.panel1.add(this.nvgBa10numInicial);
			this.nvgBa10numInicial.setBounds(56, 20, 95, this.nvgBa10numInicial.getPreferredSize().height);

			//---- this.label2 ----
			this.label2.setText("Inicial");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(12, 26), this.label2.getPreferredSize()));

			//---- this.label3 ----
			this.label3.setText("Final");
			this.panel1.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(12, 54), this.label3.getPreferredSize()));
			this.panel1.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(155, 20, 100, this.txtDataInicial.getPreferredSize().height);

			//---- this.nvgBa10numFinal ----
			this.panel1.add(this.nvgBa10numFinal);
			this.nvgBa10numFinal.setBounds(56, 48, 95, this.nvgBa10numFinal.getPreferredSize().height);
			this.panel1.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(155, 48, 100, this.txtDataFinal.getPreferredSize().height);

			//---- this.btlBa10num ----
			this.panel1.add(this.btlBa10num);
			this.btlBa10num.setBounds(263, 28, 47, 31);

			{ // compute preferred size
				// Preferred size is the largest right and bottom edge among the children, plus the
				// right and bottom insets. Left and top insets are already part of each child's x
				// and y. For example, btlBa10num ends at 263+47=310 wide and 28+31=59 high.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(2, 35, 319, 80);

		//======== this.panel9 ========
		{
			this.panel9.setBorder(new TitledBorder("IDM's Dispon\u00edveis"));
			this.panel9.setLayout(null);

			//---- this.label19 ----
			this.panel9.add(this.label19);
			this.label19.setBounds(new Rectangle(new Point(7, 46), this.label19.getPreferredSize()));

			//======== this.scrollPane1 ========
			{

				//---- lstIDMs ----
				this.lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				this.scrollPane1.setViewportView(this.lstIDMs);
			}
			this.panel9.add(this.scrollPane1);
			this.scrollPane1.setBounds(7, 17, 306, 93);

			{ // compute preferred size
				// Same edge calculation for panel9; the scroll pane at 7+306 sets the width and
				// 17+93=110 sets the height.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		this.panel9.setBounds(2, 114, 320, 116);

		{ // compute preferred size
			// Repeats the calculation for the content pane so that pack or size queries see the
			// absolute layout's real extent.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		this.setLocationRelativeTo(this.getOwner());

		// ###########################################
		//------------------------------------
		// DECLARACOES DE DAO, BO E CONTROLES
		//------------------------------------
		this.ab79dao = RootDAO.factory.getAb79DAO();
		
		this.controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		this.controleBa10tipo.adicionaComponente(this.nvgBa10tipo, "ab15codigo");
		this.controleBa10tipo.adicionaComponente(this.lblAb15nome, "ab15nome");
		// The hidden ab15faturaidm value is not shown on screen; the print thread reads it as the
		// preferred report layout path.
		this.controleBa10tipo.adicionaAtributoOculto("ab15faturaidm");

		// Both number fields accept integers from 0 to 999999999; the three boolean flags are
		// passed to TextFieldInteger as given.
		this.nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true,0L,999999999L));
		this.nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true,0L,999999999L));

		this.controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer pos) {
				// Restricts navigation to documents of the selected type plus the standard filter
				// for this client/server id. With no type chosen, ab15id is bound to null.
				return ParametrosWhere.createWhere(
												  "ba10tipo = :ab15id "
												  + RootDAO.getWherePadrao("And", Ba10.class, SPP0203.this.getIdClientServer()), "ab15id",
												  SPP0203.this.controleBa10tipo.getObjeto() == null
												 ? null
												 : SPP0203.this.controleBa10tipo.getObjeto().getValorId());
			}
		};
		this.controleBa10numInicial.adicionaComponente(this.nvgBa10numInicial, "ba10num");
		this.controleBa10numInicial.adicionaComponente(this.txtDataInicial, "ba10data");

		this.controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer pos) {
				return ParametrosWhere.createWhere(
												  "ba10tipo = :ab15id "
												  + RootDAO.getWherePadrao("And", Ba10.class, SPP0203.this.getIdClientServer()), "ab15id",
												  SPP0203.this.controleBa10tipo.getObjeto() == null
												 ? null
												 : SPP0203.this.controleBa10tipo.getObjeto().getValorId());
			}
		};
		this.controleBa10numFinal.adicionaComponente(this.nvgBa10numFinal, "ba10num");
		this.controleBa10numFinal.adicionaComponente(this.txtDataFinal, "ba10data");

		// Links the initial and final controls as a range; nvgBa10tipoFocusLost calls this again
		// after clearing both fields.
		ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);

		// The button list lists ba10num and ba10Data as Número and Data. At print time it supplies
		// the where clause for the initial/final range.
		this.btlBa10num.configurarButtonList(this, "Documentos de Produção"
										   , new String[] {"ba10num;Número","ba10Data;Data"}
										   , this.controleBa10numInicial, this.controleBa10numFinal);

		// The date fields are filled only through the number navigation controls, never typed.
		this.txtDataInicial.setHabilitado(false);
		this.txtDataFinal.setHabilitado(false);
		this.lstIDMs.setFocusable(false);

		// ###########################################

		//------------------------
        // Configura foco
        //------------------------
        super.setComponenteFocoInicial(this.nvgBa10tipo);
        // Tab order goes type, initial, final, print; the date fields and the list are left out,
        // and the list was made non-focusable above.
        super.setFocusOrder(this.nvgBa10tipo, 
        					this.nvgBa10numInicial, 
        					this.nvgBa10numFinal, 
        					this.btnImprimir);
	}

	@Override
	protected void windowLoad() {
		try {
			exibirIDMs();
			// Preselects the first layout so getSelectedId has a value when the user prints
			// without touching the list.
			if (this.lstIDMs.getModel().getSize() > 0)
				this.lstIDMs.setSelectedIndex(0);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	private void btnImprimirActionPerformed(final ActionEvent e) {

		try {
			// A type is required, because its id feeds both the where clause and getDadosIDM.
			if (this.controleBa10tipo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo do documento", TipoMensagem.WARNING);
				this.nvgBa10tipo.requestFocus();
				return;
			}

			// Only an explicit NO_OPTION cancels; any other answer goes on to printing.
			if (Mensagem.exibirMensagem("Confirma a Impressão dos Documentos de Produção informados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,
										 ThreadCanceladaException {
					final SPP0203BO spp0203BO = ProcessoMultitec.factory.getSPP0203BO();
					// Hands this thread's control object to the business object before any data is
					// requested.
					spp0203BO.setControleThread(this.getControleThread());

					// Looks up the Ab79 for the selected list id; a null result leaves caminhoIdm
					// null.
					final Ab79 ab = SPP0203.this.ab79dao.findAb79ById((Long) SPP0203.this.lstIDMs.getSelectedId());

					final String caminhoIdm = (ab != null ? ab.getAb79idm() : null);

					String caminhoViewer = (String) SPP0203.this.controleBa10tipo.getValorOculto("ab15faturaidm");

					// The type's hidden path takes precedence and the selected list item is the
					// fallback. For example, a type with a null ab15faturaidm and a selected
					// layout whose ab79idm is set uses that layout's path.
					caminhoViewer = (caminhoViewer != null ? caminhoViewer : caminhoIdm);

					// When neither the type nor the list supplies a path, a ValidacaoException is
					// thrown instead of requesting report data.
					if (caminhoViewer == null) {
						throw new ValidacaoException("Não foi encontrado caminho do relatório no tipo de documento e nem escolhido em tela.");
					}

					// The report data comes from the chosen path, the type id and the range where
					// clause from btlBa10num.
					SPP0203.this.viewManager = new ReportViewManager(
																   spp0203BO.getDadosIDM(
																						 caminhoViewer,
																						 SPP0203.this.controleBa10tipo.getObjeto().getValorId(),
																						 SPP0203.this.btlBa10num.getWhereInicialFinal()
																	  ), null
						);

					return true;
				}
			}.iniciaExecucao();

			// Built from the field that execucao assigned.
			final ReportView view = new ReportView(
												  this.viewManager,
												  this.getTitle()
				);
			view.setResizable(true);
			view.setVisible(true);
		} catch (final ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao Imprimir Documento de Produção");
		}
	}

	/**
	 * Clears both numbers and re-pairs the range controls so that the next navigation uses the new
	 * type's filter.
	 */
	private void nvgBa10tipoFocusLost(final FocusEvent e) {
		try {
			this.nvgBa10numInicial.setText("");
			this.nvgBa10numFinal.setText("");
			ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * Rebuilds the list from Ab79 records tied to task code "SPP0203". A record is added only if
	 * ab79idm is non-null and names an existing file. Each item shows "codigo - nome" and carries
	 * ab79id as its id; a null or empty result leaves the list empty.
	 */
	private void exibirIDMs() {
		this.lstIDMs.removeAll();
		final List listAb79 = this.ab79dao.findAb79ByTarefa("SPP0203");
		if (listAb79 != null && listAb79.size() > 0) {
			for (final Iterator iAb79 = listAb79.iterator(); iAb79.hasNext();) {
				final Ab79 lab79 = (Ab79) iAb79.next();
				if (lab79.getAb79idm() != null && new File(lab79.getAb79idm()).exists())
					this.lstIDMs.addItem(lab79.getAb79codigo() + " - " + lab79.getAb79nome(), lab79.getAb79id());
			}
		}
	}

	/**
	 * The accessors from here down return the stored references directly, with no copying.
	 */
	public ButtonList getBtlBa10num() {
		return this.btlBa10num;
	}

	public Button getBtnImprimir() {
		return this.btnImprimir;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabelBa10tipo() {
		return this.labelBa10tipo;
	}

	public Label getLblAb15nome() {
		return this.lblAb15nome;
	}

	public TextFieldNavegacao getNvgBa10numFinal() {
		return this.nvgBa10numFinal;
	}

	public TextFieldNavegacao getNvgBa10numInicial() {
		return this.nvgBa10numInicial;
	}

	public TextFieldNavegacao getNvgBa10tipo() {
		return this.nvgBa10tipo;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public Label getLabel19() {
		return this.label19;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public ListComponent getLstIDMs() {
		return this.lstIDMs;
	}

	public ControleDeNavegacao getControleBa10tipo() {
		return this.controleBa10tipo;
	}

	public ControleDeNavegacao getControleBa10numInicial() {
		return this.controleBa10numInicial;
	}

	public ControleDeNavegacao getControleBa10numFinal() {
		return this.controleBa10numFinal;
	}

	public Ab79DAO getAb79dao() {
		return this.ab79dao;
	}

	/**
	 * Returns null until a print has completed execucao, and after that the manager from the most
	 * recent print.
	 */
	public ReportViewManager getViewManager() {
		return this.viewManager;
	}
}
