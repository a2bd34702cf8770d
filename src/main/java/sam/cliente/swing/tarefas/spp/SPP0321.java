/*
 * A report dialog for printing a work sheet ("Ficha de Apontamentos") for one batch. The user
 * picks a batch (Ba11) through the number field and its navigation control. Mostrar fills the grid
 * with the batch's sub-documents (Ba111), sorted by number, each with a "Listar" checkbox. Radio
 * buttons choose between printing the recorded values or blank lines, and the blank-line count is
 * either matched to the activities and resources or typed in. The grid rows and these options are
 * shared state: preImprimir validates them, and executaImprimir reads them again to send the
 * ticked ids and the options to SPP0321BO in a background thread.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0321BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Screen built on TelaRelatorio, which supplies the report name field, parameter map, report paths
 * and the print hooks overridden below.
 */
public class SPP0321 extends TelaRelatorio {
	private Panel panel1;
	/**
	 * Batch number entry; controleBa11num is bound to it, and preImprimir tests its integer value
	 * to decide whether a batch was given.
	 */
	private TextFieldNavegacao nvgBa11num;
	private Label label1;
	private Label label2;
	private TextFieldData txtBa11data;
	private Label label3;
	private Label lblBa11ident;
	private Label label5;
	private Label lblBa11stat;
	private Button btnMostrar;
	private Panel panel2;
	private RadioButton rdoComApontamentos;
	private RadioButton rdoSemApontamentos;
	private ScrollPane scrSubDoc;
	/**
	 * Sub-document grid; its column names ("Listar", "Número", "Id" and so on) are used as string
	 * keys throughout the class, so a column rename must be repeated in every setValueAt and
	 * getValor call.
	 */
	private Spread sprSubDoc;
	private Label label7;
	private TextFieldString txtSubTitulo;
	private CheckBox chkImprimirCRP;
	/**
	 * Navigation control for Ba11; its current object is what btnMostrar lists, and its
	 * preencherComponentes override clears the grid.
	 */
	private ControleDeNavegacao controleBa11num;
	private CheckBox chkSelecionar;
	private Panel pnlQtdeLinhasEmBranco;
	private RadioButton rdoLinhasApontamentosIgual;
	private RadioButton rdoLinhasApontamentosInformada;
	private Panel pnlInformada;
	private Label lblAtividades;
	/**
	 * Blank-line counts sent to the business object; both radio handlers below reset them to 0, so
	 * they only keep a typed value while "Informada" stays selected.
	 */
	private TextFieldInteger txtLinhasApontamentosAtividades;
	private Label lblRecursos;
	private TextFieldInteger txtLinhasApontamentosRecursos;

	/**
	 * initComponents runs before setBounds, so the fixed 770x448 window size is applied after the
	 * layout has computed its preferred sizes.
	 */
	public SPP0321(Frame pai) {
		super(pai);
		super.setTitle("SPP0321 - Ficha de Apontamentos");
		initComponents();
		super.setBounds(100, 100, 770, 448);
	}

	/**
	 * Builds every component with absolute positions, then wires the button groups, the Ba11
	 * navigation control, the grid columns and the focus order; the grid and controls are usable
	 * only after this runs.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		nvgBa11num = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		txtBa11data = new TextFieldData();
		label3 = new Label();
		lblBa11ident = new Label();
		label5 = new Label();
		lblBa11stat = new Label();
		btnMostrar = new Button();
		panel2 = new Panel();
		rdoComApontamentos = new RadioButton();
		rdoSemApontamentos = new RadioButton();
		scrSubDoc = new ScrollPane();
		sprSubDoc = new Spread();
		label7 = new Label();
		txtSubTitulo = new TextFieldString();
		chkImprimirCRP = new CheckBox();
		chkSelecionar = new CheckBox();
		pnlQtdeLinhasEmBranco = new Panel();
		rdoLinhasApontamentosIgual = new RadioButton();
		rdoLinhasApontamentosInformada = new RadioButton();
		pnlInformada = new Panel();
		lblAtividades = new Label();
		txtLinhasApontamentosAtividades = new TextFieldInteger();
		lblRecursos = new Label();
		txtLinhasApontamentosRecursos = new TextFieldInteger();
		Container contentPane = super.getContentPane();
		// With a null layout nothing is placed automatically, so every child below needs an
		// explicit setBounds, and preferred sizes are computed by hand in the blocks further down.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			nvgBa11num.setMaxLength(8);
			panel1.add(nvgBa11num);
			// Only the width is fixed here; the height follows the component's preferred height,
			// so a different look-and-feel changes the height but not the position.
			nvgBa11num.setBounds(78, 25, 95, nvgBa11num.getPreferredSize().height);

			// ---- label1 ----
			label1.setText("N\u00famero");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(11, 31), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Data");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(11, 74), label2.getPreferredSize()));
			panel1.add(txtBa11data);
			txtBa11data.setBounds(78, 68, 102, txtBa11data.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Identifica\u00e7\u00e3o");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(11, 117), label3.getPreferredSize()));

			// ---- lblBa11ident ----
			lblBa11ident.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblBa11ident);
			lblBa11ident.setBounds(78, 111, 249, 20);

			// ---- label5 ----
			label5.setText("Status");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(12, 160), label5.getPreferredSize()));

			// ---- lblBa11stat ----
			lblBa11stat.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblBa11stat);
			lblBa11stat.setBounds(78, 154, 161, 20);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already inside the child coordinates.
				// For example, lblBa11ident at x 78 and width 249 gives a width of 327 plus the
				// right inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(6, 1, 339, 191);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(225, 198, 118, 27);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- rdoComApontamentos ----
			rdoComApontamentos.setText("Com valores apontados");
			// Selected by default, but its listener runs only when windowLoad calls doClick; until
			// then the blank-lines panel stays enabled.
			rdoComApontamentos.setSelected(true);
			rdoComApontamentos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoComApontamentosActionPerformed(e);
				}
			});
			panel2.add(rdoComApontamentos);
			rdoComApontamentos.setBounds(new Rectangle(new Point(17, 25), rdoComApontamentos.getPreferredSize()));

			// ---- rdoSemApontamentos ----
			rdoSemApontamentos.setText("Sem valores apontados");
			rdoSemApontamentos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoSemApontamentosActionPerformed(e);
				}
			});
			panel2.add(rdoSemApontamentos);
			rdoSemApontamentos.setBounds(new Rectangle(new Point(17, 56), rdoSemApontamentos.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(6, 227, 339, 93);

		// ======== scrSubDoc ========
		{
			// "NomeSubDoc" is a placeholder title; windowLoad casts this border back to
			// TitledBorder to rename it, so replacing it with another border type would make that
			// cast fail.
			scrSubDoc.setBorder(new TitledBorder("NomeSubDoc"));
			scrSubDoc.setViewportView(sprSubDoc);
		}
		contentPane.add(scrSubDoc);
		scrSubDoc.setBounds(348, 1, 408, 227);

		// ---- label7 ----
		label7.setText("Sub-T\u00edtulo");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(115, 336), label7.getPreferredSize()));

		// ---- txtSubTitulo ----
		txtSubTitulo.setMaxLength(50);
		contentPane.add(txtSubTitulo);
		txtSubTitulo.setBounds(165, 329, 358, txtSubTitulo.getPreferredSize().height);

		// ---- chkImprimirCRP ----
		chkImprimirCRP.setText("Imprimir CRP");
		contentPane.add(chkImprimirCRP);
		chkImprimirCRP.setBounds(new Rectangle(new Point(9, 332), chkImprimirCRP.getPreferredSize()));

		// ---- chkSelecionar ----
		chkSelecionar.setText("Selecionar todos");
		// Starts ticked; its handler copies its state into every row's "Listar" cell.
		// Right-to-left orientation puts the box to the right of its text.
		chkSelecionar.setSelected(true);
		chkSelecionar.setHorizontalAlignment(SwingConstants.RIGHT);
		chkSelecionar.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		chkSelecionar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chkSelecionarActionPerformed(e);
			}
		});
		contentPane.add(chkSelecionar);
		chkSelecionar.setBounds(540, 332, 214, 18);

		// ======== pnlQtdeLinhasEmBranco ========
		{
			pnlQtdeLinhasEmBranco.setBorder(new TitledBorder(null, "Imprimir Quantidade de Linhas em Branco para Apontamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlQtdeLinhasEmBranco.setLayout(null);

			// ---- rdoLinhasApontamentosIgual ----
			rdoLinhasApontamentosIgual.setText("Igual a quantidade de linhas de Atividades e Recursos");
			// Default blank-line mode; its handler disables the typed counts and zeroes them.
			rdoLinhasApontamentosIgual.setSelected(true);
			rdoLinhasApontamentosIgual.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoLinhasApontamentosIgualActionPerformed(e);
				}
			});
			pnlQtdeLinhasEmBranco.add(rdoLinhasApontamentosIgual);
			rdoLinhasApontamentosIgual.setBounds(new Rectangle(new Point(13, 27), rdoLinhasApontamentosIgual.getPreferredSize()));

			// ---- rdoLinhasApontamentosInformada ----
			rdoLinhasApontamentosInformada.setText("Informada");
			rdoLinhasApontamentosInformada.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoLinhasApontamentosInformadaActionPerformed(e);
				}
			});
			pnlQtdeLinhasEmBranco.add(rdoLinhasApontamentosInformada);
			rdoLinhasApontamentosInformada.setBounds(new Rectangle(new Point(13, 58), rdoLinhasApontamentosInformada.getPreferredSize()));

			// ======== pnlInformada ========
			{
				// Inner panel holding the two typed counts; it is enabled only while "Informada"
				// is chosen.
				pnlInformada.setLayout(null);

				// ---- lblAtividades ----
				lblAtividades.setText("Atividades");
				pnlInformada.add(lblAtividades);
				lblAtividades.setBounds(9, 12, 50, 14);
				pnlInformada.add(txtLinhasApontamentosAtividades);
				txtLinhasApontamentosAtividades.setBounds(62, 5, 55, 21);

				// ---- lblRecursos ----
				lblRecursos.setText("Recursos");
				pnlInformada.add(lblRecursos);
				lblRecursos.setBounds(150, 12, 44, 14);
				pnlInformada.add(txtLinhasApontamentosRecursos);
				txtLinhasApontamentosRecursos.setBounds(197, 5, 55, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlInformada.getComponentCount(); i++) {
						Rectangle bounds = pnlInformada.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlInformada.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlInformada.setMinimumSize(preferredSize);
					pnlInformada.setPreferredSize(preferredSize);
				}
			}
			pnlQtdeLinhasEmBranco.add(pnlInformada);
			// Placed next to the "Informada" radio button, inside the blank-lines panel.
			pnlInformada.setBounds(110, 48, 261, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlQtdeLinhasEmBranco.getComponentCount(); i++) {
					Rectangle bounds = pnlQtdeLinhasEmBranco.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlQtdeLinhasEmBranco.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlQtdeLinhasEmBranco.setMinimumSize(preferredSize);
				pnlQtdeLinhasEmBranco.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlQtdeLinhasEmBranco);
		pnlQtdeLinhasEmBranco.setBounds(348, 227, 408, 93);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		// Centering on the owner happens after all sizes are set, so it uses the final content
		// size.
		super.setLocationRelativeTo(super.getOwner());

		// The groups make each pair of radio buttons mutually exclusive; selection changes inside
		// a group still reach the handlers only through clicks or doClick.
		ButtonGroup bgComApontamentos = new ButtonGroup();
		bgComApontamentos.add(rdoComApontamentos);
		bgComApontamentos.add(rdoSemApontamentos);

		ButtonGroup bgLinhasApontamentos = new ButtonGroup();
		bgLinhasApontamentos.add(rdoLinhasApontamentosIgual);
		bgLinhasApontamentos.add(rdoLinhasApontamentosInformada);

		// The real input field behind the navigation field accepts integers from 0 to 999999999.
		nvgBa11num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// The anonymous subclass hooks the point where the control fills the bound components. It
		// turns the hidden status into a label and always empties the grid, so rows from a
		// previously shown batch never stay visible under a new number.
		controleBa11num = new ControleDeNavegacao(Ba11.class) {
			@Override
			protected void preencherComponentes(Object[] camposOcultos, int acao) {
				super.preencherComponentes(camposOcultos, acao);
				if (camposOcultos != null) {
					// The cast expects position 3 of the hidden values to hold ba11stat as an
					// Integer; any other type there throws ClassCastException.
					Integer ba11stat = (Integer) camposOcultos[3];
					if (ba11stat != null) {
						// Only the codes 0, 1 and 2 get a label; any other code, a null status or
						// a null array blanks the label.
						if (ba11stat.equals(0)) {
							lblBa11stat.setText("0-Criado");
						} else if (ba11stat.equals(1)) {
							lblBa11stat.setText("1-Em processo");
						} else if (ba11stat.equals(2)) {
							lblBa11stat.setText("2-Concluído");
						} else {
							lblBa11stat.setText("");
						}
					} else {
						lblBa11stat.setText("");
					}
				} else {
					lblBa11stat.setText("");
				}
				// The grid is cleared even when no batch was found, so Mostrar must be pressed
				// again after each navigation.
				sprSubDoc.apagarSpread();
			}
		};
		// The string names bind each component to the Ba11 attribute it shows; ba11stat is loaded
		// without a visible component and reaches preencherComponentes as a hidden value.
		controleBa11num.adicionaComponente(nvgBa11num, "ba11num");
		controleBa11num.adicionaComponente(txtBa11data, "ba11data");
		controleBa11num.adicionaComponente(lblBa11ident, "ba11ident");
		controleBa11num.adicionaAtributoOculto("ba11stat");

		// "Listar" is the only editable column. "Id" is hidden and holds the Ba111 id that
		// executaImprimir collects for each ticked row.
		sprSubDoc.adicionaColuna(new ColunaCheckBox(true).setNome("Listar").setLarguraTexto(6));
		sprSubDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
		sprSubDoc.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		// Quantity shows 6 decimal places, in the range 0 to 999999.999999.
		sprSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSubDoc.adicionaColuna(new ColunaInteger().setNome("Id").setVisivel(false));
		// Rows come only from btnMostrar, so the user cannot add or delete them.
		sprSubDoc.setPermiteExclusao(false);
		sprSubDoc.setPermiteInclusao(false);
		sprSubDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSubDoc.configuraSpread();

		// The date is filled by the navigation control and is shown read-only.
		txtBa11data.setHabilitado(false);

		super.getTxtNomeRelatorio().setText("Ficha de Apontamentos");

		super.setComponenteFocoInicial(nvgBa11num);
		// Tab order follows the workflow: pick the batch, show it, tick rows, set the options,
		// then the subtitle.
		super.setFocusOrder(nvgBa11num, btnMostrar, sprSubDoc, rdoComApontamentos, rdoSemApontamentos, rdoLinhasApontamentosIgual, rdoLinhasApontamentosInformada, txtLinhasApontamentosAtividades, txtLinhasApontamentosRecursos, chkImprimirCRP, txtSubTitulo, chkSelecionar);
	}

	@Override
	protected void windowLoad() {
		String tipoSubDocSPP = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
		if (tipoSubDocSPP == null) {
			Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
			return;
		}
		Ab15 conf = RootDAO.factory.getAb15DAO().findByUniqueKey(tipoSubDocSPP);
		if (conf == null) {
			Mensagem.exibirMensagem("Tipo de documento " + tipoSubDocSPP + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
			return;
		}
		((TitledBorder) scrSubDoc.getBorder()).setTitle(conf.getAb15nome());
		scrSubDoc.repaint();

		// doClick fires the action listener, which setSelected alone would not do, so the
		// blank-lines panel starts disabled to match "Com valores apontados".
		rdoComApontamentos.doClick();
	}

	/**
	 * Clears the grid first, so a missing batch or a failure part way leaves only the rows added
	 * so far. Sub-documents are sorted by ba111num through a TreeSet; for example numbers 3, 1, 2
	 * become rows 1, 2, 3.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprSubDoc.apagarSpread();
			if (controleBa11num.getObjeto() == null) return;
			Ba11 objeto = (Ba11) controleBa11num.getObjeto();
			if (objeto == null) return;

			if (objeto.getBa111s() != null && objeto.getBa111s().size() > 0) {
				// The TreeSet treats equal ba111num values as one element, so a second
				// sub-document with the same number is dropped, and a null number throws inside
				// compare and ends in the error dialog.
				TreeSet<Ba111> mapTree = new TreeSet<Ba111>(new Comparator<Ba111>() {
					public int compare(Ba111 o1, Ba111 o2) {
						return o1.getBa111num().compareTo(o2.getBa111num());
					}
				});
				mapTree.addAll(objeto.getBa111s());

				// row tracks the index of the row just added, because addRow appends at the end of
				// a grid that starts empty.
				int row = 0;
				for (Ba111 ba111 : mapTree) {
					sprSubDoc.addRow();
					sprSubDoc.setValueAt(ba111.getBa111num(), row, "Número");
					// A sub-document without an Ab73 throws here; the catch reports it, and the
					// rows added before it stay in the grid.
					sprSubDoc.setValueAt(ba111.getAb73().getAb73codigo(), row, "Processo");
					sprSubDoc.setValueAt(ba111.getAb73().getAb73descr(), row, "Descrição");
					sprSubDoc.setValueAt(ba111.getBa111qtproc(), row, "Quantidade");
					sprSubDoc.setValueAt(ba111.getBa111id(), row, "Id");
					row++;
				}
			}
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao carregar os sub-documentos.");
		}
	}

	/**
	 * Copies the checkbox state into "Listar" on every current row; rows added later by Mostrar
	 * are not touched by this.
	 */
	private void chkSelecionarActionPerformed(ActionEvent e) {
		try {
			for (int i = 0; i < sprSubDoc.getRowCount(); i++) {
				sprSubDoc.setValueAt(chkSelecionar.isSelected(), i, "Listar");
			}
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao selecionar sub-documentos.");
		}
	}

	/**
	 * Disables the whole blank-lines panel but leaves its radio buttons and counts as they are;
	 * executaImprimir still sends them.
	 */
	private void rdoComApontamentosActionPerformed(ActionEvent e) {
		try {
			pnlQtdeLinhasEmBranco.setHabilitado(false);
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao selecionar com apontamentos.");
		}
	}

	/**
	 * Enables the blank-lines panel and always resets it to "Igual" through doClick, which also
	 * disables and zeroes the typed counts.
	 */
	private void rdoSemApontamentosActionPerformed(ActionEvent e) {
		try {
			pnlQtdeLinhasEmBranco.setHabilitado(true);
			rdoLinhasApontamentosIgual.doClick();
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao selecionar sem apontamentos.");
		}
	}

	/**
	 * In this mode the counts are not used for input, so both are set to 0 and their panel is
	 * disabled.
	 */
	private void rdoLinhasApontamentosIgualActionPerformed(ActionEvent e) {
		try {
			pnlInformada.setHabilitado(false);
			txtLinhasApontamentosAtividades.setValor(0);
			txtLinhasApontamentosRecursos.setValor(0);
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao selecionar linhas em branco para apontamentos igual as atividades e recursos.");
		}
	}

	/**
	 * Counts start again at 0 on each selection, and focus moves to the activities field so the
	 * user can type right away.
	 */
	private void rdoLinhasApontamentosInformadaActionPerformed(ActionEvent e) {
		try {
			pnlInformada.setHabilitado(true);
			txtLinhasApontamentosAtividades.setValor(0);
			txtLinhasApontamentosRecursos.setValor(0);
			txtLinhasApontamentosAtividades.requestFocus();
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao selecionar linhas em branco para apontamentos informada.");
		}
	}

	@Override
	protected boolean preImprimir() {
		if (nvgBa11num.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário mencionar o batch.", TipoMensagem.WARNING);
			nvgBa11num.requestFocus();
			return false;
		}
		Boolean exibeListagem = false;
		// The loop keeps going after the first ticked row; the outcome is the same, since one
		// ticked row is enough.
		for (int i = 0; i < sprSubDoc.getRowCount(); i++) {
			if (sprSubDoc.getValorBoolean(i, "Listar")) {
				exibeListagem = true;
			}
		}
		if (!exibeListagem) {
			Mensagem.exibirMensagem("Nenhum item selecionado, a listagem não será exibida.", TipoMensagem.WARNING);
			return false;
		}

		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("SUBTITULO_RELATORIO", txtSubTitulo.getText());
		super.addParametro("IMPRIMIR_CRP", chkImprimirCRP.isSelected());
		// Each subreport path parameter takes its compiled .jasper file through the base class's
		// path lookup.
		super.addParametro("spp0321r1s1Path", super.getCaminhoRelatorio("SPP0321R1S1.jasper"));
		super.addParametro("spp0321r1s2Path", super.getCaminhoRelatorio("SPP0321R1S2.jasper"));
		super.addParametro("spp0321r1s3Path", super.getCaminhoRelatorio("SPP0321R1S3.jasper"));
		super.addParametro("spp0321r1s4Path", super.getCaminhoRelatorio("SPP0321R1S4.jasper"));
		super.addParametro("spp0321r1s5Path", super.getCaminhoRelatorio("SPP0321R1S5.jasper"));
		super.addParametro("spp0321r1s6Path", super.getCaminhoRelatorio("SPP0321R1S6.jasper"));

		// The message is what the wait dialog shows; setControleThread hands the thread's control
		// to the business object.
		new MultitecSwingThread("Aguarde... Imprimindo Ficha de Apontamentos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SPP0321BO boSpp0321 = ProcessoMultitec.factory.getSPP0321BO();
				boSpp0321.setControleThread(getControleThread());
				List<Integer> idSubDoc = new ArrayList<>();
				// The ticked ids are read inside the thread, so they reflect the grid at the
				// moment execution starts.
				for (int i = 0; i < sprSubDoc.getRowCount(); i++) {
					if (sprSubDoc.getValorBoolean(i, "Listar")) {
						idSubDoc.add(sprSubDoc.getValorInteger(i, "Id"));
					}
				}
				// Sends the ids, the two mode flags and both counts; with "Igual" chosen the
				// counts are 0, because its handler zeroes them. The result goes into the base
				// class's print field.
				print = boSpp0321.getDadosRelatorio(idSubDoc, rdoComApontamentos.isSelected(), rdoLinhasApontamentosIgual.isSelected(), txtLinhasApontamentosAtividades.getValorInteger(), txtLinhasApontamentosRecursos.getValorInteger(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public CheckBox getChkImprimirCRP() {
		return chkImprimirCRP;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLblBa11ident() {
		return lblBa11ident;
	}

	public Label getLblBa11stat() {
		return lblBa11stat;
	}

	public TextFieldNavegacao getNvgBa11num() {
		return nvgBa11num;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoComApontamentos() {
		return rdoComApontamentos;
	}

	public RadioButton getRdoSemApontamentos() {
		return rdoSemApontamentos;
	}

	public ScrollPane getScrSubDoc() {
		return scrSubDoc;
	}

	public Spread getSprSubDoc() {
		return sprSubDoc;
	}

	public TextFieldData getTxtBa11data() {
		return txtBa11data;
	}

	public TextFieldString getTxtSubTitulo() {
		return txtSubTitulo;
	}

}
