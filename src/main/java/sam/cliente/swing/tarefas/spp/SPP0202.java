/*
 * Eliminates production documents through a Swing dialog. The user picks a document type and an
 * optional initial/final document number range, lists the matching documents in a grid, then
 * selects rows whose ids are sent to a business object for elimination. initComponents lays out
 * every control by absolute position and wires three navigation controls: one over Ab15 for the
 * type, and two over Ba10 for the number range, whose queries are filtered by the chosen type's
 * id. Leaving the type field clears the range. The Mostrar button fills the grid from the DAO, and
 * OK runs the elimination in a background thread and resets the form on success.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

/*
 * Elimina Documentos 
 *     
 */
public class SPP0202 extends TelaProcesso {

	//<editor-fold defaultstate="collapsed" desc=" *** Componentes ***">
	private Label labelBa10tipo;
	/**
	 * Type code field, limited to 5 characters and bound to ab15codigo by controleBa10tipo; losing
	 * focus here resets the number range.
	 */
	private TextFieldNavegacao nvgBa10tipo;
	/**
	 * Read-only display of the chosen type's ab15nome, filled by controleBa10tipo.
	 */
	private Label lblAb15nome;
	private Panel panel1;
	/**
	 * Initial document number, bound to ba10num by controleBa10numInicial, which also fills
	 * txtDataInicial with the matching ba10data.
	 */
	private TextFieldNavegacao nvgBa10numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgBa10numFinal;
	private TextFieldData txtDataFinal;
	/**
	 * Builds the initial/final where clause that btnMostrar passes to the DAO, from the two range
	 * controls.
	 */
	private ButtonList btlBa10num;
	private ScrollPane scrDocumentos;
	/**
	 * Result grid; its column names are the keys used by setValueAt, and its hidden id column
	 * carries ba10id for the OK step.
	 */
	private Spread sprDocumentos;
	private Button btnMostrar;
	private Button btnOK;
	private Label label1;
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" *** Controles ***">
	private ControleDeNavegacao controleBa10tipo;
	/**
	 * The two range controls are paired through ControleDeNavegacao.inicialFinal, both at build
	 * time and after each type change.
	 */
	private ControleDeNavegacao controleBa10numInicial;
	private ControleDeNavegacao controleBa10numFinal;
	//</editor-fold>

	public SPP0202(Frame frame) {
		super(frame);
		setTitle("SPP0202 - Eliminar Documentos de Produção");
		// initComponents needs the content pane created by super(frame), so it must run after the
		// super call.
		initComponents();
		// Runs after initComponents, so this fixed position and size replace the location set
		// there by setLocationRelativeTo.
		setBounds(100, 100, 770, 537);
	}

	//<editor-fold defaultstate="collapsed" desc=" *** initComponents ***">
	protected void initComponents() {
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
		this.scrDocumentos = new ScrollPane();
		this.sprDocumentos = new Spread();
		this.btnMostrar = new Button();
		this.btnOK = new Button();
		this.label1 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child must get explicit bounds through setBounds or it is not
		// laid out with a usable size.
		contentPane.setLayout(null);

		//---- labelBa10tipo ----
		this.labelBa10tipo.setText("Tipo");
		contentPane.add(this.labelBa10tipo);
		this.labelBa10tipo.setBounds(12, 12, 25, 14);

		//---- nvgBa10tipo ----
		this.nvgBa10tipo.setMaxLength(5);
		// Focus loss, not a value change, is the trigger that clears the number range.
		this.nvgBa10tipo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgBa10tipoFocusLost(e);
			}
		});
		contentPane.add(this.nvgBa10tipo);
		this.nvgBa10tipo.setBounds(43, 6, 64, 20);

		//---- lblAb15nome ----
		this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb15nome);
		this.lblAb15nome.setBounds(109, 6, 141, 20);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.nvgBa10numInicial);
			// Height follows the field's preferred size, so only x, y and width are fixed here.
			this.nvgBa10numInicial.setBounds(52, 20, 95, this.nvgBa10numInicial.getPreferredSize().height);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(12, 26), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.panel1.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(12, 54), this.label3.getPreferredSize()));
			this.panel1.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(150, 20, 100, this.txtDataInicial.getPreferredSize().height);
			this.panel1.add(this.nvgBa10numFinal);
			this.nvgBa10numFinal.setBounds(52, 48, 95, this.nvgBa10numFinal.getPreferredSize().height);
			this.panel1.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(150, 48, 100, this.txtDataFinal.getPreferredSize().height);
			this.panel1.add(this.btlBa10num);
			this.btlBa10num.setBounds(257, 28, 47, 31);

			{
				//compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the largest right and bottom edge among the children plus the
				// right and bottom insets; e.g. btlBa10num gives 257 + 47 = 304 wide before
				// insets.
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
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
		this.panel1.setBounds(7, 33, 313, 80);
		this.scrDocumentos.setViewportView(this.sprDocumentos);
		contentPane.add(this.scrDocumentos);
		this.scrDocumentos.setBounds(8, 119, 747, 319);

		//---- btnMostrar ----
		this.btnMostrar.setText("Mostrar Documentos");
		this.btnMostrar.setMnemonic('M');
		this.btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(this.btnMostrar);
		this.btnMostrar.setBounds(349, 446, 200, 30);

		//---- btnOK ----
		this.btnOK.setText("Ok");
		this.btnOK.setMnemonic('O');
		this.btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(this.btnOK);
		this.btnOK.setBounds(556, 446, 200, 30);

		//---- label1 ----
		this.label1.setText("Selecione os Documentos de Produ\u00e7\u00e3o a serem eliminados");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(10, 445), this.label1.getPreferredSize()));

		{
			//compute preferred size
			Dimension preferredSize = new Dimension();
			// Same calculation for the whole dialog: width is max(8+747, 556+200) = 756, and
			// height is max(119+319, 446+30) = 476, each plus the insets.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centres the dialog on its owner, though the constructor's later setBounds moves it to
		// 100,100.
		setLocationRelativeTo(getOwner());

		{
			this.controleBa10tipo = new ControleDeNavegacao(Ab15.class);
			// Typing a code loads the Ab15 record and shows its ab15nome in lblAb15nome.
			this.controleBa10tipo.adicionaComponente(this.nvgBa10tipo, "ab15codigo");
			this.controleBa10tipo.adicionaComponente(this.lblAb15nome, "ab15nome");

			// Both range fields accept integers from 0 to 999999999.
			this.nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
			this.nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

			this.controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer indice) {
					// Restricts navigation to Ba10 rows whose ba10tipo equals the chosen type's
					// id, joined with the default where clause from RootDAO for Ba10 and this
					// client; with no type chosen the parameter is null.
					return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, SPP0202.this.getIdClientServer()), "ab15id", SPP0202.this.controleBa10tipo.getObjeto() == null ? null : SPP0202.this.controleBa10tipo.getObjeto().getValorId());
				}
			};
			this.controleBa10numInicial.adicionaComponente(this.nvgBa10numInicial, "ba10num");
			this.controleBa10numInicial.adicionaComponente(this.txtDataInicial, "ba10data");

			this.controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer indice) {
					// Same filter as the initial control; the two must stay identical so both ends
					// of the range come from the same type.
					return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, SPP0202.this.getIdClientServer()), "ab15id", SPP0202.this.controleBa10tipo.getObjeto() == null ? null : SPP0202.this.controleBa10tipo.getObjeto().getValorId());
				}
			};
			this.controleBa10numFinal.adicionaComponente(this.nvgBa10numFinal, "ba10num");
			this.controleBa10numFinal.adicionaComponente(this.txtDataFinal, "ba10data");
			// Pairs the two controls as the start and end of one range.
			ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);

			// Column specs are "field;caption" pairs; the list reads its bounds from the two range
			// controls.
			this.btlBa10num.configurarButtonList(this, "Documentos de Produção", new String[]{"ba10num;Número", "ba10Data;Data"}, this.controleBa10numInicial, this.controleBa10numFinal);

			// Combo column offering "P" and "S"; when a new item is selected, the listener clears
			// Código to null and Descrição to an empty string on the grid's selected row.
			ColunaComboBox colunaTipoPS = new ColunaComboBox(new Object[]{"P", "S"}, false, 1);
			((ComboBox) colunaTipoPS.getEditorComponent()).addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						SPP0202.this.sprDocumentos.setValueAt(null, SPP0202.this.sprDocumentos.getSelectedRow(), "Código");
						SPP0202.this.sprDocumentos.setValueAt("", SPP0202.this.sprDocumentos.getSelectedRow(), "Descrição");
					}
				}
			});

			// These names must match exactly the strings used by setValueAt in
			// btnMostrarActionPerformed and getValorLong in the OK thread.
			this.sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
			this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
			this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
			this.sprDocumentos.adicionaColuna(colunaTipoPS.setNome("P/S").setEditavel(false).setLarguraTexto(5));
			this.sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
			this.sprDocumentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
			this.sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false).setLarguraTexto(4));
			this.sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999D)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
			this.sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999D)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
			this.sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.99D)).setNome("Total").setEditavel(false).setLarguraTexto(15));
			this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
			this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(12));

			// Hidden, non-editable column holding ba10id, the only value collected for
			// elimination.
			this.sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
			// Auto-resize is turned off so columns keep their text widths and the grid scrolls
			// horizontally instead of squeezing 13 columns.
			this.sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Called after all columns are added so the grid is built from the complete column
			// list.
			this.sprDocumentos.configuraSpread();

			// The dates are display-only, filled by the range controls from ba10data.
			this.txtDataInicial.setEnabled(false);
			this.txtDataFinal.setEnabled(false);
		}

		super.setComponenteFocoInicial(this.nvgBa10tipo);
		// Focus moves type, initial, final, Mostrar, OK; the date fields and grid are left out.
		super.setFocusOrder(this.nvgBa10tipo, this.nvgBa10numInicial, this.nvgBa10numFinal, this.btnMostrar, this.btnOK);
	}//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" *** Eventos ***">
	private void nvgBa10tipoFocusLost(FocusEvent e) {
		try {
			// The range filter depends on the type id, so numbers chosen under a previous type are
			// cleared rather than kept.
			this.nvgBa10numInicial.setText("");
			this.nvgBa10numFinal.setText("");
			// Re-pairs the range controls after the fields are cleared.
			ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);
		}
		catch (Exception exep) {
			TelaErro.trataErro(exep, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {

			// The grid is cleared before validation, so a missing type leaves it empty as well as
			// showing the message.
			this.sprDocumentos.apagarSpread();

			if (this.controleBa10tipo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um tipo.", TipoMensagem.INFORMATION);
				return;
			}

			// Passes the type id, the range where clause from btlBa10num, and two true flags to
			// the DAO query.
			ListResultSet rs = RootDAO.factory.getBa10DAO().findByTipoBetweenNumeroAndPlanejados(this.controleBa10tipo.getObjeto() == null ? null : this.controleBa10tipo.getObjeto().getValorId(), this.btlBa10num.getWhereInicialFinal(), true, true);
			// A null or empty result leaves the grid empty without any message.
			if ((rs != null) && (rs.size() > 0)) {
				for (int i = 0; i < rs.size(); i++) {
					// Row i of the grid matches row i of the result only because the grid was
					// emptied at the start.
					this.sprDocumentos.addRow();
					this.sprDocumentos.setValueAt(rs.getLong(i, "ba10num"), i, "Número");
					this.sprDocumentos.setValueAt(rs.getDate(i, "ba10data"), i, "Data");
					this.sprDocumentos.setValueAt(rs.getDate(i, "ba10entrega"), i, "Entrega");
					// An ab50mps of 1 is shown as "P"; any other value, e.g. 2, is shown as "S".
					String ps = rs.getInteger(i, "ab50mps").equals(Integer.valueOf(1)) ? "P" : "S";
					this.sprDocumentos.setValueAt(ps, i, "P/S");
					this.sprDocumentos.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					this.sprDocumentos.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					this.sprDocumentos.setValueAt(rs.getInteger(i, "ab76formula"), i, "Fórm");
					this.sprDocumentos.setValueAt(rs.getDecimal(i, "ba10qta"), i, "Quantidade");
					this.sprDocumentos.setValueAt(rs.getDecimal(i, "ba10planunit"), i, "Unitário");
					this.sprDocumentos.setValueAt(rs.getDecimal(i, "ba10plantotal"), i, "Total");
					this.sprDocumentos.setValueAt(rs.getDate(i, "ba10aprovdata"), i, "Aprovação");
					this.sprDocumentos.setValueAt(rs.getDate(i, "ba10cancdata"), i, "Cancelamento");
					// Stores the record id in the hidden column so OK can eliminate by id.
					this.sprDocumentos.setValueAt(rs.getLong(i, "ba10id"), i, "id");
				}
			}

		} catch (Exception exep) {
			TelaErro.trataErro(exep, "Erro ao mostrar documentos.");
		}
	}

	private void btnOKActionPerformed(ActionEvent e) {
		try {

			// Checks only that rows exist; whether any are selected is checked later, inside the
			// thread.
			if (this.sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há nenhum documento selecionado.", TipoMensagem.INFORMATION);
				return;
			}

			int result = Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION);
			// Only NO_OPTION aborts; any other return from the question dialog goes ahead.
			if (result == JOptionPane.NO_OPTION) {
				return;
			}

			// The work runs in a MultitecSwingThread with a waiting message; the success block
			// runs only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... Eliminando Documentos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0202BO spp0202bo = ProcessoMultitec.factory.getSPP0202BO();
					// The business object receives the thread's control object before doing any
					// work.
					spp0202bo.setControleThread(getControleThread());

					List<Long> selectedId = new ArrayList<>();

					// Collects the hidden id of every selected row, in row order; unselected rows
					// are ignored.
					for (int i = 0; i < SPP0202.this.sprDocumentos.getRowCount(); i++) {
						if (SPP0202.this.sprDocumentos.isRowSelected(i)) {
							selectedId.add(SPP0202.this.sprDocumentos.getValorLong(i, "Id"));
						}
					}

					if ((selectedId != null) && (selectedId.size() != 0)) {
						// Called once with the whole list, not once per document.
						spp0202bo.eliminarDocumentos(selectedId);
					}
					else {
						// An empty selection raises a validation error, so eliminarDocumentos is
						// never called with an empty list.
						throw new ValidacaoException("Necessário selecionar os documentos a serem eliminados.");
					}

					return true;
				}
			}.iniciaExecucao()) {
				// After success, every input and the grid are reset and focus returns to the type
				// field, so a stale list cannot be eliminated twice.
				Mensagem.exibirMensagem("Eliminação de documentos efetuada com sucesso!");
				this.nvgBa10tipo.setValor(null);
				this.nvgBa10numInicial.setValor(null);
				this.nvgBa10numFinal.setValor(null);
				this.txtDataInicial.setValor(null);
				this.txtDataFinal.setValor(null);
				this.sprDocumentos.apagarSpread();
				this.nvgBa10tipo.requestFocus();
			}
		} catch (ValidacaoException exep) {
			// Validation problems are shown as a warning message; other failures go to the error
			// screen below.
			Mensagem.exibirMensagem(exep.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception exep) {
			TelaErro.trataErro(exep, "Erro ao efetuar eliminação de documentos.");
		}
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Getters dos Componentes">
	public ButtonList getBtlBa10num() {
		// Getters expose the dialog's components to outside code; they return the live components,
		// so changes made through them affect this dialog.
		return this.btlBa10num;
	}

	public Button getBtnMostrar() {
		return this.btnMostrar;
	}

	public Button getBtnOK() {
		return this.btnOK;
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

	public ScrollPane getScrDocumentos() {
		return this.scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return this.sprDocumentos;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}
	//</editor-fold>
}
