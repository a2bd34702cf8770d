/*
 * Edits inventory balance records (Bc01) in a Swing record window built on TelaCadastro. The
 * constructor hands the superclass an empty Bc01, two column lists and a join clause, then builds
 * the widgets. initComponents places four titled panels at fixed pixel positions and wires
 * ControleDeNavegacao lookups that bind navigation fields and read-only labels to columns of
 * Ab50/Aa50, Ab54, Ab19, Ab15 and Ab80. exibirObjeto copies a record into the widgets and
 * comporObjeto reads them back, so a field added to one must be added to the other.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc01;

public class SCE0101 extends TelaCadastro {

	private Panel pnlControleBc01item;
	private Label labelBc01item;
	private TextFieldNavegacao nvgBc01item;
	private PanelRadioMPS pnlMPS;
	private Label lblAa50na;
	private Label label2;
	private Label lblAa50descr;
	private Label label3;
	private Label label4;
	private Label lblAb50umu;
		
	

	private Panel pnlControleBc01stat;
	private Label labelBc01stat;

	private TextFieldNavegacao nvgBc01stat;
	
	private Label labelBc01local;
	private TextFieldNavegacao nvgBc01local;
	private Label lblBc01lote;
	private TextFieldString txtBc01lote;
	private Label lblBc01serie;
	private TextFieldString txtBc01serie;
	private Panel pnlInventario;
	private TextFieldData txtBc01data;
	private Label lblBc01data;
	private Label lblBc01saldo;
	private TextFieldDecimal txtBc01saldo;
	private Label lblBc01invent;
	private TextFieldDecimal txtBc01invent;
	private Panel pnlDocumentoTerceiro;
	private Label labelBc02tipo2;
	private TextFieldNavegacao nvgBc01tipo;
	private Label lblAb15nome;
	private TextFieldInteger txtBc01num;
	private Label lblBc02num2;
	private TextFieldNavegacao nvgBc01ent;
	private Label labelBc02ent2;
	private Label lblAa80na;
	
	private ControleDeNavegacao controleBc01item;
	private ControleDeNavegacao controleBc01stat;
	private ControleDeNavegacao controleBc01local;
	private ControleDeNavegacao controleBc01tipo;
	private ControleDeNavegacao controleBc01ent;

	public SCE0101(Frame parent) {
		// Both arrays hold semicolon-separated entries starting with column and caption, with the
		// second array adding a third token. Columns such as aa50na, ab54codigo and ab19codigo
		// belong to joined tables, so every table named in the lists must also be reached by the
		// join text.
		super(parent,new Bc01(),
				new String[] {
					"ab50mps;MPS",
					"ab50codigo;Código",
					"aa50na;Nome",
					"aa50descr;Descrição",
					"ab50umu;UMU",
					"ab54codigo;Status",
					"ab19codigo;Local",
					"bc01lote;Lote",
					"bc01serie;Série",
					"bc01saldo;Saldo",
					"bc01invent;Inventário"
				},new String[] {
					"ab50mps;MPS;C",
					"ab50codigo;Código;C",
					"aa50na;Nome;C",
					"aa50descr;Descrição;C",
					"ab50umu;UMU;C",
					"ab54codigo;Status;C",
					"ab19codigo;Local;C",
					"bc01lote;Lote;C",
					"bc01serie;Série;C",
					"bc01saldo;Saldo;C",
					"bc01invent;Inventário;C"
				},"INNER JOIN Ab50 ON bc01item = ab50id INNER JOIN Aa50 ON ab50item = aa50id " +
											"INNER JOIN Ab54 ON bc01stat = ab54id " +
											"INNER JOIN Ab19 ON bc01local = ab19id ");

		this.setTitle("SCE0101 - Saldos de Inventário");
		
		// Runs only after the superclass has been built with the Bc01 template; every field,
		// controller and getter below is null until this call returns.
		initComponents();
	}

	protected void initComponents() {

		pnlControleBc01item = new Panel();
		labelBc01item = new Label();
		nvgBc01item = new TextFieldNavegacao();
		pnlMPS = new PanelRadioMPS();
		lblAa50na = new Label();
		label2 = new Label();
		lblAa50descr = new Label();
		label3 = new Label();
		label4 = new Label();
		lblAb50umu = new Label();
		
		
		
		

		pnlControleBc01stat = new Panel();
		labelBc01stat = new Label();
		
		nvgBc01stat = new TextFieldNavegacao();
		
		labelBc01local = new Label();
		nvgBc01local = new TextFieldNavegacao();
		lblBc01lote = new Label();
		txtBc01lote = new TextFieldString();
		lblBc01serie = new Label();
		txtBc01serie = new TextFieldString();
		pnlInventario = new Panel();
		txtBc01data = new TextFieldData();
		lblBc01data = new Label();
		lblBc01saldo = new Label();
		txtBc01saldo = new TextFieldDecimal();
		lblBc01invent = new Label();
		txtBc01invent = new TextFieldDecimal();
		pnlDocumentoTerceiro = new Panel();
		labelBc02tipo2 = new Label();
		nvgBc01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		txtBc01num = new TextFieldInteger();
		lblBc02num2 = new Label();
		nvgBc01ent = new TextFieldNavegacao();
		labelBc02ent2 = new Label();
		lblAa80na = new Label();

		Container contentPane = this.getContentPane();
		// With no layout manager, each child needs an explicit setBounds call, and the
		// preferred-size blocks below depend on those bounds already being set.
		contentPane.setLayout(null);

		//======== pnlControleBc01item ========
		{
			pnlControleBc01item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleBc01item.setLayout(null);

			//---- labelBc01item ----
			labelBc01item.setText("Código");
			pnlControleBc01item.add(labelBc01item);
			// The label keeps its natural size and is only pinned at a fixed point, so a longer
			// caption grows to the right.
			labelBc01item.setBounds(new Rectangle(new Point(10, 45), labelBc01item.getPreferredSize()));

			//---- nvgBc01item ----
			nvgBc01item.setMaxLength(15);
			pnlControleBc01item.add(nvgBc01item);
			// Width is fixed and height comes from the field's own preferred height, which keeps
			// the row tall enough for its font.
			nvgBc01item.setBounds(48, 39, 134, nvgBc01item.getPreferredSize().height);
			// The MPS radio panel sits above the code field; its controllers are registered with
			// controleBc01item further down.
			pnlControleBc01item.add(pnlMPS);
			pnlMPS.setBounds(5, 12, 203, 22);

			//---- lblAa50na ----
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc01item.add(lblAa50na);
			lblAa50na.setBounds(271, 14, 249, 20);

			//---- label2 ----
			label2.setText("Nome");
			pnlControleBc01item.add(label2);
			label2.setBounds(new Rectangle(new Point(219, 20), label2.getPreferredSize()));

			//---- lblAa50descr ----
			lblAa50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc01item.add(lblAa50descr);
			lblAa50descr.setBounds(271, 39, 367, 20);

			//---- label3 ----
			label3.setText("Descrição");
			pnlControleBc01item.add(label3);
			label3.setBounds(219, 45, 49, 14);
			
			//---- label4 ----
			label4.setText("UMU");
			pnlControleBc01item.add(label4);
			label4.setBounds(new Rectangle(new Point(549, 20), label4.getPreferredSize()));

			//---- lblAb50umu ----
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBc01item.add(lblAb50umu);
			lblAb50umu.setBounds(574, 14, 63, 20);
			

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets, since children are already placed inside the left and
				// top insets. Here lblAa50descr ends at 271+367=638 and lblAb50umu at 574+63=637,
				// so the width becomes 638 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleBc01item.getComponentCount(); i++) {
					Rectangle bounds = pnlControleBc01item.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleBc01item.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleBc01item.setMinimumSize(preferredSize);
				pnlControleBc01item.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleBc01item);
		// The four panels are stacked at y 0, 68, 135 and 210 with the same x and width; moving
		// one means shifting the others.
		pnlControleBc01item.setBounds(3, 0, 651, 68);

		//======== pnlControleBc01stat ========
		{
			pnlControleBc01stat.setBorder(new TitledBorder(null, "Localização", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleBc01stat.setLayout(null);

			//---- labelBc01stat ----
			labelBc01stat.setText("Status");
			pnlControleBc01stat.add(labelBc01stat);
			labelBc01stat.setBounds(new Rectangle(new Point(10, 21), labelBc01stat.getPreferredSize()));

			//---- nvgBc01stat ----
			nvgBc01stat.setMaxLength(15);
			pnlControleBc01stat.add(nvgBc01stat);
			nvgBc01stat.setBounds(48, 15, 134, nvgBc01stat.getPreferredSize().height);

			

			//---- labelBc01local ----
			labelBc01local.setText("Local");
			pnlControleBc01stat.add(labelBc01local);
			labelBc01local.setBounds(10, 47, 33, 14);

			//---- nvgBc01local ----
			nvgBc01local.setMaxLength(20);
			pnlControleBc01stat.add(nvgBc01local);
			nvgBc01local.setBounds(48, 41, 169, 20);

			//---- lblBc01lote ----
			lblBc01lote.setText("Lote");
			pnlControleBc01stat.add(lblBc01lote);
			lblBc01lote.setBounds(421, 21, 21, 14);

			//---- txtBc01lote ----
			txtBc01lote.setMaxLength(15);
			pnlControleBc01stat.add(txtBc01lote);
			txtBc01lote.setBounds(449, 14, 113, 21);

			//---- lblBc01serie ----
			lblBc01serie.setText("Série");
			pnlControleBc01stat.add(lblBc01serie);
			lblBc01serie.setBounds(421, 47, 24, 14);

			//---- txtBc01serie ----
			txtBc01serie.setMaxLength(15);
			pnlControleBc01stat.add(txtBc01serie);
			txtBc01serie.setBounds(449, 40, 113, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleBc01stat.getComponentCount(); i++) {
					Rectangle bounds = pnlControleBc01stat.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleBc01stat.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleBc01stat.setMinimumSize(preferredSize);
				pnlControleBc01stat.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleBc01stat);
		pnlControleBc01stat.setBounds(3, 68, 651, 68);

		//======== pnlInventario ========
		{
			pnlInventario.setBorder(new TitledBorder(null, "Inventário", TitledBorder.LEADING, TitledBorder.TOP));
			pnlInventario.setLayout(null);
			pnlInventario.add(txtBc01data);
			txtBc01data.setBounds(48, 16, 99, 20);

			//---- lblBc01data ----
			lblBc01data.setText("Data");
			pnlInventario.add(lblBc01data);
			lblBc01data.setBounds(10, 22, 28, 14);

			//---- lblBc01saldo ----
			lblBc01saldo.setText("Saldo Existente");
			pnlInventario.add(lblBc01saldo);
			lblBc01saldo.setBounds(352, 22, 81, 14);

			//---- txtBc01saldo ----
			txtBc01saldo.setMaxCasasDecimais(6);
			pnlInventario.add(txtBc01saldo);
			txtBc01saldo.setBounds(450, 15, 135, 21);

			//---- lblBc01invent ----
			lblBc01invent.setText("Saldo Inventariado");
			pnlInventario.add(lblBc01invent);
			lblBc01invent.setBounds(352, 47, 95, 14);

			//---- txtBc01invent ----
			txtBc01invent.setMaxCasasDecimais(6);
			pnlInventario.add(txtBc01invent);
			txtBc01invent.setBounds(450, 40, 135, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlInventario.getComponentCount(); i++) {
					Rectangle bounds = pnlInventario.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlInventario.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlInventario.setMinimumSize(preferredSize);
				pnlInventario.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlInventario);
		// The inventory panel is added before the third-party document panel but placed below it,
		// at y 210 against 135, so adding order does not match screen order.
		pnlInventario.setBounds(3, 210, 651, 68);

		//======== pnlDocumentoTerceiro ========
		{
			pnlDocumentoTerceiro.setBorder(new TitledBorder(null, "Documento de/com Terceiros", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDocumentoTerceiro.setLayout(null);

			//---- labelBc02tipo2 ----
			labelBc02tipo2.setText("Tipo");
			pnlDocumentoTerceiro.add(labelBc02tipo2);
			labelBc02tipo2.setBounds(8, 24, 20, 14);

			//---- nvgBc01tipo ----
			nvgBc01tipo.setMaxLength(5);
			pnlDocumentoTerceiro.add(nvgBc01tipo);
			nvgBc01tipo.setBounds(54, 18, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumentoTerceiro.add(lblAb15nome);
			lblAb15nome.setBounds(120, 18, 161, 20);

			//---- txtBc01num ----
			txtBc01num.setWorkLong(false);
			// The cap of 999999999 fits in an int, which matches the getValorInteger read in
			// comporObjeto.
			txtBc01num.setMaxValue(999999999L);
			pnlDocumentoTerceiro.add(txtBc01num);
			txtBc01num.setBounds(450, 17, 71, 21);

			//---- lblBc02num2 ----
			lblBc02num2.setText("Número");
			pnlDocumentoTerceiro.add(lblBc02num2);
			lblBc02num2.setBounds(408, 24, 37, 14);

			//---- nvgBc01ent ----
			nvgBc01ent.setMaxLength(10);
			pnlDocumentoTerceiro.add(nvgBc01ent);
			nvgBc01ent.setBounds(54, 45, 101, 20);

			//---- labelBc02ent2 ----
			labelBc02ent2.setText("Entidade");
			pnlDocumentoTerceiro.add(labelBc02ent2);
			labelBc02ent2.setBounds(8, 51, 47, 14);

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumentoTerceiro.add(lblAa80na);
			lblAa80na.setBounds(159, 45, 485, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumentoTerceiro.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumentoTerceiro.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumentoTerceiro.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumentoTerceiro.setMinimumSize(preferredSize);
				pnlDocumentoTerceiro.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumentoTerceiro);
		// This panel is 75 high rather than 68, so it ends at 210, exactly where pnlInventario
		// starts.
		pnlDocumentoTerceiro.setBounds(3, 135, 651, 75);

		{ // compute preferred size
			// The content pane gets the same edge scan over its panels: the right edge is
			// 3+651=654 and the lowest bottom is pnlInventario at 210+68=278. All four panel
			// setBounds calls must come before this block or the size would be too small.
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
		// pack sizes the window from the content pane's preferred size computed just above, so it
		// has to follow that block; the window is then centred on its owner.
		pack();
		this.setLocationRelativeTo(this.getOwner());
		
		//======= controles de navegação =====
		
		controleBc01item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id");
		// The MPS radio panel's controllers are attached to the item lookup, tying item navigation
		// to the radio selection.
		controleBc01item.adicionaControladorDeRegistro(pnlMPS.getControladores());
		controleBc01item.adicionaComponente(nvgBc01item, "ab50codigo");
		controleBc01item.adicionaComponente(lblAa50na, "aa50na");
		controleBc01item.adicionaComponente(lblAa50descr, "aa50descr");
		controleBc01item.adicionaComponente(lblAb50umu, "ab50umu");
		
		controleBc01stat = new ControleDeNavegacao(Ab54.class);
		controleBc01stat.adicionaComponente(nvgBc01stat, "ab54codigo");
		
		// This anonymous subclass replaces the navigation filter: it ignores the id argument and
		// always returns the clause ab19grupo = 10 followed by RootDAO's default clause for Ab19,
		// prefixed with And and scoped to this window's client-server id.
		controleBc01local = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0101.this.getIdClientServer()));
			}
		};
		controleBc01local.adicionaComponente(nvgBc01local, "ab19codigo");
		
		controleBc01tipo = new ControleDeNavegacao(Ab15.class);
		controleBc01tipo.adicionaComponente(nvgBc01tipo, "ab15codigo");
		controleBc01tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		controleBc01ent = new ControleDeNavegacao(Ab80.class);
		controleBc01ent.adicionaComponente(nvgBc01ent, "ab80codigo");
		controleBc01ent.adicionaComponente(lblAa80na, "aa80na");
		
		// Material is the starting selection, the same radio exibirObjeto picks for ab50mps 0.
		pnlMPS.getRdoMaterial().setSelected(true);
		
		// New, alter and delete menu entries are switched off, so records shown here are not
		// created, edited or removed through those menu actions.
		super.getMenu().setMenuNovoEnabled(false);
		super.getMenu().setMenuAlteraEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);

		// The three required entities are the same three tables the constructor reaches with INNER
		// JOIN; Ab15 and Ab80 are not listed and may stay empty.
		super.setEntidadesObrigatorias(Ab50.class, Ab54.class, Ab19.class);
		super.setComponenteFocoDefault(pnlMPS.getRdoMaterial());
		// Focus runs through the three radios, then the item, status and location lookups, then
		// lot and serial, then the document fields and finally the inventory fields, following the
		// panels from top to bottom.
		super.setFocusOrder(pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), pnlMPS.getRdoServico(), nvgBc01item, 
				nvgBc01stat, nvgBc01local, 
				txtBc01lote,txtBc01serie,nvgBc01tipo,txtBc01num,nvgBc01ent,
				txtBc01data,txtBc01saldo,txtBc01invent);

	}
	
	/**
	 * Fills every widget from a Bc01 record, the reverse of comporObjeto. Lookups receive only an
	 * id, and the controller fills its field and labels from it. Status, location, document type
	 * and entity are null-checked and passed as null when missing; the item is read without a
	 * check, which fits Ab50 being a required entity.
	 */
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Bc01 bc = (Bc01) multitec;
		Integer ab50mps = bc.getAb50().getAb50mps();
		// ab50mps picks the radio: 0 selects Material, 1 selects Produto, and any other value, for
		// example 2, selects Serviço.
		if (ab50mps.equals(0))
			pnlMPS.getRdoMaterial().setSelected(true);
		else if (ab50mps.equals(1))
			pnlMPS.getRdoProduto().setSelected(true);
		else
			pnlMPS.getRdoServico().setSelected(true);
		
		// Setting the item id lets controleBc01item fill nvgBc01item, the name, description and
		// UMU labels in one step.
		controleBc01item.setObjetoIdTextFieldNavegacao(bc.getAb50().getAb50id());
		txtBc01data.setValor(bc.getBc01data());
		controleBc01stat.setObjetoIdTextFieldNavegacao(bc.getAb54()==null ? null : bc.getAb54().getAb54id());
		controleBc01local.setObjetoIdTextFieldNavegacao(bc.getAb19()==null ? null : bc.getAb19().getAb19id());
		txtBc01lote.setValor(bc.getBc01lote());
		txtBc01serie.setValor(bc.getBc01serie());
		controleBc01tipo.setObjetoIdTextFieldNavegacao(bc.getAb15()==null ? null : bc.getAb15().getAb15id());
		txtBc01num.setValor(bc.getBc01num());
		controleBc01ent.setObjetoIdTextFieldNavegacao(bc.getAb80()==null ? null : bc.getAb80().getAb80id());
		txtBc01saldo.setValor(bc.getBc01saldo());
		txtBc01invent.setValor(bc.getBc01invent());
		// txtNivel is inherited from TelaCadastro; it carries bc01nv, which comporObjeto writes
		// back.
		txtNivel.setValor(bc.getBc01nv());
	
	}
	
	/**
	 * Writes the widgets back into the given Bc01. Each lookup's getObjeto is cast to the class
	 * its controller was created with, so changing a controller's entity class means changing the
	 * cast here too. The company and last-change data are not taken from widgets but from system
	 * variables and the superclass.
	 */
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Bc01 bc = (Bc01) multitec;
		
		bc.setAb50((Ab50) controleBc01item.getObjeto());
		bc.setBc01data(txtBc01data.getValorDate());
		bc.setAb54((Ab54) controleBc01stat.getObjeto());
		bc.setAb19((Ab19) controleBc01local.getObjeto());
		bc.setBc01lote(txtBc01lote.getValorString());
		bc.setBc01serie(txtBc01serie.getValorString());
		bc.setBc01saldo(txtBc01saldo.getValorDecimal());
		bc.setBc01invent(txtBc01invent.getValorDecimal());
		bc.setAb15((Ab15) controleBc01tipo.getObjeto());
		bc.setAb80((Ab80) controleBc01ent.getObjeto());
		bc.setBc01num(txtBc01num.getValorInteger());
		// The centralizing company is looked up in the system variables by the name the record
		// reports through getNomeEmpCentralizadora.
		bc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc.getNomeEmpCentralizadora()));
		// The last-change user and date come from the superclass, not from a widget.
		bc.setBc01du(super.getDataUsrUltimaAlteracao());
		bc.setBc01nv(txtNivel.getValorInteger());
		
	}

	/**
	 * This and the getters below hand out the widgets and lookup controllers built in
	 * initComponents, with no copying.
	 */
	public TextFieldNavegacao getNvgBc01item() {
		return nvgBc01item;
	}

	public TextFieldData getTxtBc01data() {
		return txtBc01data;
	}

	public TextFieldNavegacao getNvgBc01stat() {
		return nvgBc01stat;
	}

	public TextFieldNavegacao getNvgBc01local() {
		return nvgBc01local;
	}

	public TextFieldString getTxtBc01lote() {
		return txtBc01lote;
	}

	public TextFieldString getTxtBc01serie() {
		return txtBc01serie;
	}

	public TextFieldDecimal getTxtBc01saldo() {
		return txtBc01saldo;
	}

	public TextFieldDecimal getTxtBc01invent() {
		return txtBc01invent;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabelBc01item() {
		return labelBc01item;
	}

	public Label getLabelBc01local() {
		return labelBc01local;
	}

	public Label getLabelBc01stat() {
		return labelBc01stat;
	}

	public Label getLblAa50descr() {
		return lblAa50descr;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblBc01data() {
		return lblBc01data;
	}

	public Label getLblBc01invent() {
		return lblBc01invent;
	}

	public Label getLblBc01lote() {
		return lblBc01lote;
	}

	public Label getLblBc01saldo() {
		return lblBc01saldo;
	}

	public Label getLblBc01serie() {
		return lblBc01serie;
	}

	public Panel getPnlControleBc01item() {
		return pnlControleBc01item;
	}

	public Panel getPnlControleBc01stat() {
		return pnlControleBc01stat;
	}

	public Panel getPnlInventario() {
		return pnlInventario;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPnlDocumentoTerceiro() {
		return pnlDocumentoTerceiro;
	}

	public Label getLabelBc02tipo2() {
		return labelBc02tipo2;
	}

	public TextFieldNavegacao getNvgBc01tipo() {
		return nvgBc01tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldInteger getTxtBc01num() {
		return txtBc01num;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public TextFieldNavegacao getNvgBc01ent() {
		return nvgBc01ent;
	}

	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public ControleDeNavegacao getControleBc01item() {
		return controleBc01item;
	}

	public ControleDeNavegacao getControleBc01stat() {
		return controleBc01stat;
	}

	public ControleDeNavegacao getControleBc01local() {
		return controleBc01local;
	}

	public ControleDeNavegacao getControleBc01tipo() {
		return controleBc01tipo;
	}

	public ControleDeNavegacao getControleBc01ent() {
		return controleBc01ent;
	}
}
