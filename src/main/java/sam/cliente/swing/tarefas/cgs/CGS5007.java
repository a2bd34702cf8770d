/*
 * Builds and runs a record-editing screen for an Ab96 entity. It covers a code, a name, an address
 * that can be filled from a CEP lookup, a UF and município pair, two day counts, notes, and a grid
 * of Ab961 rows that each pair an Ab93 event with a decimal value. initComponents lays out every
 * widget at fixed pixel positions. It also wires four ControleDeNavegacao lookups that feed each
 * other: the CEP lookup pushes its município and UF into their controls, and the município lookup
 * is filtered by the UF control's current object. exibirObjeto fills the fields from an entity,
 * validarRegistro checks the input, and comporObjeto writes the fields and grid back into the
 * entity.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab961;

/**
 * 
 * Tela de cadastro de sindicatos
 * 
 */
public class CGS5007 extends TelaCadastro
{
	private Label lblAb96codigo;
	private TextFieldString txtAb96codigo;
	private Label lblAb96nome;
	private TextFieldString txtAb96nome;
	private Label lblAb96endereco;
	private TextFieldString txtAb96endereco;
	private TextFieldString txtAb96complem;
	private Label lblAb96complem;
	private Label lblAb96numero;
	private TextFieldString txtAb96numero;
	private Label lblAb96bairro;
	private TextFieldString txtAb96bairro;
	private Panel pnlControleAb96municipio;
	private ScrollPane scrollPane1;
	/**
	 * Grid of Ab961 rows. Its columns are defined in initComponents and addressed by their text
	 * names in exibirObjeto, validarRegistro and comporObjeto, so renaming a column means changing
	 * every one of those string uses.
	 */
	private Spread sprAb961s;
	private Label lblAb96codent;
	private TextFieldString txtAb96codent;
	private Label lblAb96cnpj;
	private TextFieldString txtAb96cnpj;
	private TextFieldInteger txtAb96exp;
	private Label lblAb96exp;
	private TextFieldInteger txtAb96renovexp;
	private Label lblAb96renovexp;
	private Label lblAb96obs;
	private TextFieldNavegacao nvgAb96cep;
	private Label labelAb96cep;
	private TextFieldNavegacao nvgAb96municipio;
	private Label labelAb96municipio;
	private TextFieldNavegacao nvgAa60uf;
	private Label label18;
	private ScrollPane scrollPane2;
	private TextArea txtAb96obs;
	private Button btnCep;

	/**
	 * Holds the Aa60 record chosen in the UF field; controleAa601municipio reads it to narrow its
	 * search.
	 */
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa601municipio;
	/**
	 * Binds the grid's Código and Nome columns to Ab93 lookups, one object per row, read back by
	 * row index in comporObjeto.
	 */
	private ControleDeNavegacao controleAb961eve;

	/**
	 * Looks up an Aa62 record from the CEP field and overwrites the address fields; its override
	 * also copies the linked município and UF into their controls.
	 */
	private ControleDeNavegacao controleAa62cep;

	/**
	 * Passes a fresh Ab96 to the base screen, then builds the widgets; every component field stays
	 * null until initComponents runs here.
	 */
	public CGS5007(final Frame janelaPai)
	{
		super(janelaPai, new Ab96());
		this.setTitle("CGS5007 - Sindicatos");
		this.initComponents();
	}

	/**
	 * Builds all widgets with absolute bounds, sizes and centres the window, and only then creates
	 * the lookup controls. The CEP control's override reads controleAa601municipio and
	 * controleAa60uf when a lookup fills it, not when it is created, so those fields only need to
	 * be set before the first CEP lookup, which they are by the end of this method.
	 */
	protected void initComponents()
	{
		this.lblAb96codigo = new Label();
		this.txtAb96codigo = new TextFieldString();
		this.lblAb96nome = new Label();
		this.txtAb96nome = new TextFieldString();
		this.lblAb96endereco = new Label();
		this.txtAb96endereco = new TextFieldString();
		this.txtAb96complem = new TextFieldString();
		this.lblAb96complem = new Label();
		this.lblAb96numero = new Label();
		this.txtAb96numero = new TextFieldString();
		this.lblAb96bairro = new Label();
		this.txtAb96bairro = new TextFieldString();
		this.pnlControleAb96municipio = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprAb961s = new Spread();
		this.lblAb96codent = new Label();
		this.txtAb96codent = new TextFieldString();
		this.lblAb96cnpj = new Label();
		this.txtAb96cnpj = new TextFieldString();
		this.txtAb96exp = new TextFieldInteger();
		this.lblAb96exp = new Label();
		this.txtAb96renovexp = new TextFieldInteger();
		this.lblAb96renovexp = new Label();
		this.lblAb96obs = new Label();
		this.nvgAb96cep = new TextFieldNavegacao();
		this.labelAb96cep = new Label();
		this.nvgAb96municipio = new TextFieldNavegacao();
		this.labelAb96municipio = new Label();
		this.nvgAa60uf = new TextFieldNavegacao();
		this.label18 = new Label();
		this.scrollPane2 = new ScrollPane();
		this.txtAb96obs = new TextArea();
		this.btnCep = new Button();

		Container contentPane = this.getContentPane();
		// With a null layout nothing positions components, so each add below is followed by
		// setBounds; a component without bounds would have zero size and not show.
		contentPane.setLayout(null);

		this.lblAb96codigo.setText("C\u00f3digo");
		contentPane.add(this.lblAb96codigo);
		this.lblAb96codigo.setBounds(3, 1, 33, 14);

		// Limits the code to 3 characters; leaving the field runs the unique-key check in
		// txtAb96codigoFocusLost.
		this.txtAb96codigo.setMaxLength(3);
		this.txtAb96codigo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				CGS5007.this.txtAb96codigoFocusLost(e);
			}
		});
		contentPane.add(this.txtAb96codigo);
		this.txtAb96codigo.setBounds(3, 16, 29, 20);

		this.lblAb96nome.setText("Nome");
		contentPane.add(this.lblAb96nome);
		this.lblAb96nome.setBounds(48, 1, 27, 14);

		this.txtAb96nome.setMaxLength(50);
		contentPane.add(this.txtAb96nome);
		this.txtAb96nome.setBounds(48, 16, 358, 20);

		this.lblAb96endereco.setText("Endere\u00e7o");
		contentPane.add(this.lblAb96endereco);
		this.lblAb96endereco.setBounds(188, 41, 52, 14);

		this.txtAb96endereco.setMaxLength(60);
		contentPane.add(this.txtAb96endereco);
		this.txtAb96endereco.setBounds(188, 55, 415, 20);

		this.txtAb96complem.setMaxLength(30);
		contentPane.add(this.txtAb96complem);
		this.txtAb96complem.setBounds(138, 94, 218, 20);

		this.lblAb96complem.setText("Complemento");
		contentPane.add(this.lblAb96complem);
		this.lblAb96complem.setBounds(138, 79, 71, 14);

		this.lblAb96numero.setText("N\u00famero");
		contentPane.add(this.lblAb96numero);
		this.lblAb96numero.setBounds(3, 79, 37, 14);

		this.txtAb96numero.setMaxLength(10);
		contentPane.add(this.txtAb96numero);
		this.txtAb96numero.setBounds(3, 94, 77, 20);

		this.lblAb96bairro.setText("Bairro");
		contentPane.add(this.lblAb96bairro);
		this.lblAb96bairro.setBounds(385, 79, 28, 14);

		this.txtAb96bairro.setMaxLength(30);
		contentPane.add(this.txtAb96bairro);
		this.txtAb96bairro.setBounds(385, 94, 218, 20);

		// Titled panel that holds the event grid's scroll pane; it also uses a null layout, so the
		// scroll pane's bounds are set by hand.
		this.pnlControleAb96municipio.setBorder(new TitledBorder(null, "Eventos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlControleAb96municipio.setLayout(null);
		this.scrollPane1.setViewportView(this.sprAb961s);
		this.pnlControleAb96municipio.add(this.scrollPane1);
		this.scrollPane1.setBounds(7, 16, 587, 230);
		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets; with only scrollPane1 at (7,16,587,230) that is 594 by 246 before
			// insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleAb96municipio.getComponentCount(); i++)
			{
				Rectangle bounds = this.pnlControleAb96municipio.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlControleAb96municipio.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleAb96municipio.setMinimumSize(preferredSize);
			this.pnlControleAb96municipio.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlControleAb96municipio);
		this.pnlControleAb96municipio.setBounds(3, 347, 601, 253);

		this.lblAb96codent.setText("C\u00f3digo da entidade");
		contentPane.add(this.lblAb96codent);
		this.lblAb96codent.setBounds(344, 118, 99, 14);

		this.txtAb96codent.setMaxLength(15);
		contentPane.add(this.txtAb96codent);
		this.txtAb96codent.setBounds(344, 133, 113, 20);

		this.lblAb96cnpj.setText("CNPJ");
		contentPane.add(this.lblAb96cnpj);
		this.lblAb96cnpj.setBounds(469, 118, 25, 14);

		this.txtAb96cnpj.setMaxLength(18);
		contentPane.add(this.txtAb96cnpj);
		this.txtAb96cnpj.setBounds(469, 133, 134, 20);

		this.txtAb96exp.setWorkLong(false);
		this.txtAb96exp.setMaxValue(999L);
		contentPane.add(this.txtAb96exp);
		// Width comes from the field's own preferred size; only the height is fixed at 20.
		this.txtAb96exp.setBounds(157, 159, this.txtAb96exp.getPreferredSize().width, 20);

		this.lblAb96exp.setText("Dias do contrato de experi\u00eancia");
		contentPane.add(this.lblAb96exp);
		this.lblAb96exp.setBounds(3, 165, this.lblAb96exp.getPreferredSize().width, 14);

		this.txtAb96renovexp.setWorkLong(false);
		this.txtAb96renovexp.setMaxValue(999L);
		contentPane.add(this.txtAb96renovexp);
		this.txtAb96renovexp.setBounds(576, 159, this.txtAb96renovexp.getPreferredSize().width, 20);

		this.lblAb96renovexp.setText("Dias de renova\u00e7\u00e3o do contrato de experi\u00eancia");
		contentPane.add(this.lblAb96renovexp);
		this.lblAb96renovexp.setBounds(352, 165, this.lblAb96renovexp.getPreferredSize().width, 14);

		this.lblAb96obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(this.lblAb96obs);
		this.lblAb96obs.setBounds(4, 183, 63, 14);

		this.nvgAb96cep.setMaxLength(8);
		contentPane.add(this.nvgAb96cep);
		this.nvgAb96cep.setBounds(3, 55, 85, 20);

		this.labelAb96cep.setText("CEP");
		contentPane.add(this.labelAb96cep);
		// Placed at (3,41) and sized to its text's preferred size instead of a fixed width.
		this.labelAb96cep.setBounds(new Rectangle(new Point(3, 41), this.labelAb96cep.getPreferredSize()));

		this.nvgAb96municipio.setMaxLength(35);
		contentPane.add(this.nvgAb96municipio);
		this.nvgAb96municipio.setBounds(58, 133, 274, 20);

		this.labelAb96municipio.setText("Munic\u00edpio");
		contentPane.add(this.labelAb96municipio);
		this.labelAb96municipio.setBounds(new Rectangle(new Point(58, 118), this.labelAb96municipio.getPreferredSize()));

		this.nvgAa60uf.setMaxLength(2);
		contentPane.add(this.nvgAa60uf);
		this.nvgAa60uf.setBounds(3, 133, 44, 20);

		this.label18.setText("UF");
		contentPane.add(this.label18);
		this.label18.setBounds(3, 118, 13, 14);

		this.scrollPane2.setViewportView(this.txtAb96obs);
		contentPane.add(this.scrollPane2);
		this.scrollPane2.setBounds(4, 199, 599, 148);

		this.btnCep.setIcon(new ImageIcon(this.getClass().getResource("/sam/cliente/imagens/cep.png")));
		// The button opens the CEP search dialog and loads the chosen CEP through controleAa62cep.
		this.btnCep.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				CGS5007.this.btnCepActionPerformed(e);
			}
		});
		contentPane.add(this.btnCep);
		this.btnCep.setBounds(90, 55, 27, 20);

		{ // compute preferred size
			// Same edge-plus-insets calculation over the whole content pane, so pack below sizes
			// the window to fit the lowest and rightmost widget, here the events panel ending at y
			// 600.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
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
		// pack uses the preferred size set just above, so it must come after that block; the
		// window is then centred on its owner.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Joins Aa601 and Aa60 into the CEP lookup so a found Aa62 carries its município and that
		// município's UF.
		this.controleAa62cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf")
		{
			@Override
			protected void preencherComponentes(Object[] registros, int index)
			{
				// The base call fills the bound fields first, so getObjeto below already returns
				// the record just found.
				super.preencherComponentes(registros, index);
				if (registros != null)
				{
					Aa62 aa62 = (Aa62) CGS5007.this.controleAa62cep.getObjeto();
					CGS5007.this.controleAa601municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa601id());
					CGS5007.this.controleAa60uf.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
				}
				else
				{
					// When the lookup finds nothing, município and UF are cleared too, so they
					// never keep values from an earlier CEP.
					CGS5007.this.controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
					CGS5007.this.controleAa60uf.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		// Each call binds a field to a column of the lookup; a successful CEP lookup overwrites
		// CEP, endereço, complemento and bairro together.
		this.controleAa62cep.adicionaComponente(this.nvgAb96cep, "aa62cep");
		this.controleAa62cep.adicionaComponente(this.txtAb96endereco, "aa62endereco");
		this.controleAa62cep.adicionaComponente(this.txtAb96complem, "aa62complem");
		this.controleAa62cep.adicionaComponente(this.txtAb96bairro, "aa62bairro");
		// Hidden attributes are fetched with the record without being shown in any field.
		this.controleAa62cep.adicionaAtributoOculto("aa62municipio");
		this.controleAa62cep.adicionaAtributoOculto("aa60id");

		this.controleAa60uf = new ControleDeNavegacao(Aa60.class);
		this.controleAa60uf.adicionaComponente(this.nvgAa60uf, "aa60uf");

		// Município lookup joined to Aa60 so it can be filtered by UF.
		this.controleAa601municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao)
			{
				String where = "";
				// If the UF control holds an object, for example one with id 7, the search becomes
				// "aa601uf = 7"; with no UF chosen the base where clause is used unchanged.
				Aa60 aa60 = (Aa60) CGS5007.this.controleAa60uf.getObjeto();
				if (aa60 != null)
				{
					where = "aa601uf = " + aa60.getAa60id();
					return ParametrosWhere.createWhere(where);
				}
				return super.getWhereNavegacao(opcao);
			}
		};
		this.controleAa601municipio.adicionaComponente(this.nvgAb96municipio, "aa601nome");

		// Código is the editable lookup column, Nome is filled by the lookup and read-only,
		// Valor/Referência holds the decimal, and Instancia keeps the Ab961 object behind each
		// row.
		this.sprAb961s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("C\u00f3digo").setLarguraTexto(6));
		this.sprAb961s.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(45).setEditavel(false));
		this.sprAb961s.adicionaColuna(new ColunaDecimal().setNome("Valor/Refer\u00eancia").setLarguraTexto(20));
		this.sprAb961s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprAb961s.configuraSpread();

		this.controleAb961eve = new ControleDeNavegacao(Ab93.class);
		// The code column drives the Ab93 lookup by ab93codigo, and the Nome column receives
		// ab93nome from the same record.
		this.controleAb961eve.adicionaComponente(this.sprAb961s, "ab93codigo", "C\u00f3digo", true);
		this.controleAb961eve.adicionaComponente(this.sprAb961s, "ab93nome", "Nome");

		// Focus starts on the code field; tab order follows the form top to bottom and ends in the
		// grid.
		super.setComponenteFocoDefault(this.txtAb96codigo);
		this.setFocusOrder(this.txtAb96codigo, this.txtAb96nome, this.nvgAb96cep, this.txtAb96endereco, this.txtAb96numero, this.txtAb96complem, this.txtAb96bairro, this.nvgAa60uf, this.nvgAb96municipio, this.txtAb96codent, this.txtAb96cnpj, this.txtAb96exp,
				this.txtAb96renovexp, this.txtAb96obs, this.sprAb961s);

		super.setExibeControleThread(true);
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec em)
	{
		Ab96 ab96 = (Ab96) em;

		this.txtAb96codigo.setValor(ab96.getAb96codigo());
		this.txtAb96nome.setValor(ab96.getAb96nome());
		// A missing Aa62, Aa601 or Ab93 is passed to its control as a null id rather than skipped,
		// so the control clears whatever an earlier record showed.
		this.controleAa62cep.setObjetoIdTextFieldNavegacao(ab96.getAa62() == null ? null : ab96.getAa62().getAa62id());
		this.txtAb96endereco.setValor(ab96.getAb96endereco());
		this.txtAb96complem.setValor(ab96.getAb96complem());
		this.txtAb96numero.setValor(ab96.getAb96numero());
		this.txtAb96bairro.setValor(ab96.getAb96bairro());
		this.controleAa60uf.setObjetoIdTextFieldNavegacao(ab96.getAa601() == null ? null : ab96.getAa601().getAa60().getAa60id());
		this.controleAa601municipio.setObjetoIdTextFieldNavegacao(ab96.getAa601() == null ? null : ab96.getAa601().getAa601id());
		this.txtAb96codent.setValor(ab96.getAb96codent());
		this.txtAb96cnpj.setValor(ab96.getAb96cnpj());
		this.txtAb96exp.setValor(ab96.getAb96exp());
		this.txtAb96renovexp.setValor(ab96.getAb96renovexp());
		this.txtAb96obs.setValor(ab96.getAb96obs());
		// txtNivel comes from the base screen and carries the record's nível value.
		this.txtNivel.setValor(ab96.getAb96nv());

		// The grid is emptied first so row indexes restart at zero; i counts only rows actually
		// added, so it stays equal to the new row's index even when null elements are skipped.
		this.sprAb961s.apagarSpread();
		int i = 0;

		// The list is sorted by ab961vlrref ascending; events with equal values are all kept, and
		// an event whose value is null makes compareTo throw.
		List<Ab961> treeSet = new ArrayList<Ab961>(ab96.getAb961s());
		Collections.sort(treeSet, new Comparator<Ab961>()
		{
			@Override
			public int compare(Ab961 o1, Ab961 o2)
			{
				return o1.getAb961vlrref().compareTo(o2.getAb961vlrref());
			}
		});
		for (Ab961 e : treeSet)
		{
			// The comparator would already fail on a null element, so this guard only skips nulls
			// the sort did not compare.
			if (e == null)
				continue;
			// After addRow the new row is row i; for example the third event written goes to row
			// 2.
			this.sprAb961s.addRow();
			this.sprAb961s.setValueAt(e.getAb961vlrref(), i, "Valor/Refer\u00eancia");
			// Setting the Ab93 id through the control fills both Código and Nome for that row.
			this.controleAb961eve.setObjetoIdSpread(e.getAb93() == null ? null : e.getAb93().getAb93id(), i);
			// Keeps the Ab961 instance in the row so comporObjeto can update that same object
			// instead of creating a new one.
			this.sprAb961s.setValueAt(e, i, "instancia");
			i++;
		}

	}

	/**
	 * Rejects the record when the município text does not match any record the lookup found.
	 * Because that lookup is filtered by the chosen UF, a name typed for another state ends up
	 * here.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		if (this.controleAa601municipio.getObjeto() == null && this.nvgAb96municipio.getValorString() != null)
			throw new ValidacaoCadastroException("O munic\u00edpio n\u00e3o pertence ao estado informado.", "ab96municipio");

		// Rejects any event code that appears on more than one grid row. With codes A01, B02 and
		// A01 in rows 0 to 2, the error points at row 2, the second occurrence. Rows with no code
		// all give null, and the set holds null like any other value, so two empty-code rows also
		// trigger the error.
		Set<String> ab93codigos = new HashSet<String>();
		for (int i = 0; i < this.sprAb961s.getRowCount(); i++)
		{
			String ab93codigo = this.sprAb961s.getValorString(i, "C\u00f3digo");
			if (ab93codigos.size() > 0 && ab93codigos.contains(ab93codigo))
				throw new ValidacaoSpreadException("Existem eventos informados mais que uma vez.", this.sprAb961s, i, "C\u00f3digo");
			ab93codigos.add(ab93codigo);
		}
	}

	/**
	 * Writes the screen back into the entity: scalar fields first, then Aa601 and Aa62 taken from
	 * the lookup objects, then the child list rebuilt from the grid. The list is cleared and one
	 * Ab961 is re-added per row, so rows deleted from the grid drop out of the entity.
	 */
	@Override
	protected void comporObjeto(final EntidadeMultitec em) throws ThreadCanceladaException
	{
		Ab96 ab96 = (Ab96) em;

		ab96.setAb96codigo(this.txtAb96codigo.getValorString());
		ab96.setAb96nome(this.txtAb96nome.getValorString());
		ab96.setAb96endereco(this.txtAb96endereco.getValorString());
		ab96.setAb96complem(this.txtAb96complem.getValorString());
		ab96.setAb96numero(this.txtAb96numero.getValorString());
		ab96.setAb96bairro(this.txtAb96bairro.getValorString());
		ab96.setAa601((Aa601) this.controleAa601municipio.getObjeto());
		ab96.setAa62((Aa62) this.controleAa62cep.getObjeto());
		ab96.setAb96codent(this.txtAb96codent.getValorString());
		ab96.setAb96cnpj(this.txtAb96cnpj.getValorString());
		ab96.setAb96exp(this.txtAb96exp.getValorInteger());
		ab96.setAb96renovexp(this.txtAb96renovexp.getValorInteger());
		ab96.setAb96obs(this.txtAb96obs.getValorString());
		// The Aa65 value comes from the system variables, keyed by the name the entity itself
		// returns from getNomeEmpCentralizadora.
		ab96.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab96.getNomeEmpCentralizadora()));
		ab96.setAb96du(super.getDataUsrUltimaAlteracao());
		ab96.setAb96nv(this.txtNivel.getValorInteger());

		if (ab96.getAb961s() != null)
			ab96.getAb961s().clear();
		for (int i = 0; i < this.sprAb961s.getRowCount(); i++)
		{
			// Cancellation is checked once per row. When it fires, the scalar fields are already
			// set and the child list is only partly rebuilt.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			Ab961 ab961 = (Ab961) this.sprAb961s.getValueAt(i, "Instancia");
			// Rows added by the user have no stored instance, so they get a new Ab961; rows loaded
			// by exibirObjeto reuse their original object.
			if (ab961 == null)
			{
				ab961 = new Ab961();
			}
			// Shows progress with the row's event code while the thread runs.
			super.setMensagem("Compondo evento: " + this.sprAb961s.getValorString(i, "C\u00f3digo"));
			ab961.setAb961vlrref(this.sprAb961s.getValorDecimal(i, "Valor/Refer\u00eancia"));
			ab961.setAb93((Ab93) this.controleAb961eve.getObjetoInSpread(i));
			ab96.addToAb961s(ab961);
		}
	}

	/**
	 * Opens the CEP search dialog and, once setVisible returns, passes the chosen id to the CEP
	 * control, which refills address, município and UF. The dialog is disposed only after its id
	 * has been read.
	 */
	private void btnCepActionPerformed(ActionEvent e)
	{
		TelaConsultaCep consultaCep = new TelaConsultaCep(this);
		consultaCep.setVisible(true);
		this.controleAa62cep.setObjetoIdTextFieldNavegacao(consultaCep.getIdAa62());
		consultaCep.dispose();
	}

	/**
	 * Checks code uniqueness as soon as the code field loses focus, before the record is saved.
	 */
	private void txtAb96codigoFocusLost(FocusEvent e)
	{
		this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	/**
	 * Retorna o where para a validação da unique key
	 * 
	 * @return where montado
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// Upper-cases the typed code and compares it with UPPER(ab96codigo), so "ab1" matches a
		// stored "AB1". An empty field passes a null parameter.
		String codigo = this.txtAb96codigo.getValorString() == null ? null : this.txtAb96codigo.getValorString().toUpperCase();

		// The clause from RootDAO.getWhereEmpresa is appended after the code test, joined by AND,
		// scoped to Ab96 and the current client server id.
		return ParametrosWhere.createWhere("UPPER(ab96codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab96.class, this.getIdClientServer()), "codigo", codigo);
	}

	/**
	 * The getters from here down return the component instances created in initComponents, the
	 * same object on every call, so callers can reach the screen's widgets directly.
	 */
	public Label getLblAb96codigo()
	{
		return this.lblAb96codigo;
	}

	public TextFieldString getTxtAb96codigo()
	{
		return this.txtAb96codigo;
	}

	public Label getLblAb96nome()
	{
		return this.lblAb96nome;
	}

	public TextFieldString getTxtAb96nome()
	{
		return this.txtAb96nome;
	}

	public Label getLblAb96endereco()
	{
		return this.lblAb96endereco;
	}

	public TextFieldString getTxtAb96endereco()
	{
		return this.txtAb96endereco;
	}

	public TextFieldString getTxtAb96complem()
	{
		return this.txtAb96complem;
	}

	public Label getLblAb96complem()
	{
		return this.lblAb96complem;
	}

	public Label getLblAb96numero()
	{
		return this.lblAb96numero;
	}

	public Label getLblAb96bairro()
	{
		return this.lblAb96bairro;
	}

	public TextFieldString getTxtAb96numero()
	{
		return this.txtAb96numero;
	}

	public Button getBtnCep()
	{
		return this.btnCep;
	}

	public TextFieldString getTxtAb96bairro()
	{
		return this.txtAb96bairro;
	}

	public Panel getPnlControleAb96municipio()
	{
		return this.pnlControleAb96municipio;
	}

	public ScrollPane getScrollPane1()
	{
		return this.scrollPane1;
	}

	public Spread getSprAb961s()
	{
		return this.sprAb961s;
	}

	public Label getLblAb96codent()
	{
		return this.lblAb96codent;
	}

	public TextFieldString getTxtAb96codent()
	{
		return this.txtAb96codent;
	}

	public Label getLblAb96cnpj()
	{
		return this.lblAb96cnpj;
	}

	public TextFieldString getTxtAb96cnpj()
	{
		return this.txtAb96cnpj;
	}

	public TextFieldInteger getTxtAb96exp()
	{
		return this.txtAb96exp;
	}

	public Label getLblAb96exp()
	{
		return this.lblAb96exp;
	}

	public TextFieldInteger getTxtAb96renovexp()
	{
		return this.txtAb96renovexp;
	}

	public Label getLblAb96renovexp()
	{
		return this.lblAb96renovexp;
	}

	public Label getLblAb96obs()
	{
		return this.lblAb96obs;
	}

	public TextFieldNavegacao getNvgAb96cep()
	{
		return this.nvgAb96cep;
	}

	public Label getLabelAb96cep()
	{
		return this.labelAb96cep;
	}

	public TextFieldNavegacao getNvgAb96municipio()
	{
		return this.nvgAb96municipio;
	}

	public Label getLabelAb96municipio()
	{
		return this.labelAb96municipio;
	}

	public TextFieldNavegacao getNvgAa60uf()
	{
		return this.nvgAa60uf;
	}

	public Label getLabel18()
	{
		return this.label18;
	}

	public ScrollPane getScrollPane2()
	{
		return this.scrollPane2;
	}

	public TextArea getTxtAb96obs()
	{
		return this.txtAb96obs;
	}

}
