/*
 * Edits one Aa60 state record and its list of Aa601 municipality entries on a TelaCadastro screen
 * whose layout uses fixed pixel bounds. initComponents builds the fields and configures the
 * municipality spread. It also gets the Aa131DAO that windowLoad later uses to fill the free-trade
 * combo column. exibirObjeto copies the entity into the fields and one spread row per
 * municipality, and validarRegistro checks the UF and the row names. comporObjeto writes the
 * fields back and rebuilds the child collection from the rows, reusing each row's stored Aa601
 * instance. Spread columns are always addressed by their display names, including the embedded
 * line breaks.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;

@SuppressWarnings("serial")
public class CAS0401 extends TelaCadastro {
	private Label lblAa60uf;
	private TextFieldString txtAa60uf;
	private Label lblAa60nome;
	private TextFieldString txtAa60nome;
	private Label lblAa60sinief;
	private TextFieldString txtAa60sinief;
	private ScrollPane scrAa601s;
	private Spread sprAa601s;
	private Panel panel1;
	private Label lblAa60txicmsaida;
	private Label lblAa60txicmentrada;
	private Label lblAa60txicminterna;
	private TextFieldDecimal txtAa60txicminterna;
	private TextFieldDecimal txtAa60txicmentrada;
	private TextFieldDecimal txtAa60txicmsaida;
	private Label label1;
	private TextFieldString txtAa60ibge;
	private Aa131DAO aa131Dao;

	public CAS0401(Frame frame) {
		super(frame, new Aa60());
		this.setTitle("CAS0401 - Estados Brasileiros");
		this.initComponents();
	}

	protected void initComponents() {
		this.lblAa60uf = new Label();
		this.txtAa60uf = new TextFieldString();
		this.lblAa60nome = new Label();
		this.txtAa60nome = new TextFieldString();
		this.lblAa60sinief = new Label();
		this.txtAa60sinief = new TextFieldString();
		this.scrAa601s = new ScrollPane();
		this.sprAa601s = new Spread();
		this.panel1 = new Panel();
		this.lblAa60txicmsaida = new Label();
		this.lblAa60txicmentrada = new Label();
		this.lblAa60txicminterna = new Label();
		this.txtAa60txicminterna = new TextFieldDecimal();
		this.txtAa60txicmentrada = new TextFieldDecimal();
		this.txtAa60txicmsaida = new TextFieldDecimal();
		this.label1 = new Label();
		this.txtAa60ibge = new TextFieldString();

		// Componentes de formulario
		Container contentPane = this.getContentPane();
		// A null layout means every control is placed by setBounds, and preferred sizes must be
		// worked out by hand below.
		contentPane.setLayout(null);

		this.lblAa60uf.setText("Unidade Federativa (Sigla)");
		contentPane.add(this.lblAa60uf);
		this.lblAa60uf.setBounds(8, 10, 133, 14);
		// Two characters for the UF code. validarRegistro also rejects fewer than two once
		// trimmed.
		this.txtAa60uf.setMaxLength(2);
		contentPane.add(this.txtAa60uf);
		this.txtAa60uf.setBounds(142, 3, 21, 21);

		this.lblAa60nome.setText("Nome");
		contentPane.add(this.lblAa60nome);
		this.lblAa60nome.setBounds(169, 10, 27, 14);
		this.txtAa60nome.setMaxLength(20);
		contentPane.add(this.txtAa60nome);
		this.txtAa60nome.setBounds(200, 3, 147, 21);

		this.lblAa60sinief.setText("Código do SINIEF");
		contentPane.add(this.lblAa60sinief);
		this.lblAa60sinief.setBounds(374, 10, 84, 14);
		this.txtAa60sinief.setMaxLength(2);
		contentPane.add(this.txtAa60sinief);
		this.txtAa60sinief.setBounds(462, 3, 21, 21);

		this.scrAa601s.setBorder(new TitledBorder("Município"));
		this.scrAa601s.setViewportView(this.sprAa601s);
		contentPane.add(this.scrAa601s);
		this.scrAa601s.setBounds(4, 72, 596, 584);

		this.panel1.setBorder(new TitledBorder("Aliquotas de ICMS"));
		this.panel1.setLayout(null);

		this.lblAa60txicmsaida.setText("Para saída");
		this.panel1.add(this.lblAa60txicmsaida);
		this.lblAa60txicmsaida.setBounds(12, 24, 53, 14);

		this.lblAa60txicmentrada.setText("Para entrada");
		this.panel1.add(this.lblAa60txicmentrada);
		this.lblAa60txicmentrada.setBounds(199, 24, 69, 14);

		this.lblAa60txicminterna.setText("Para operações internas");
		this.panel1.add(this.lblAa60txicminterna);
		this.lblAa60txicminterna.setBounds(399, 24, 122, 14);

		// Each ICMS rate field accepts values from -999.99 to 999.99.
		this.txtAa60txicminterna.setMaxValue(999.99);
		this.txtAa60txicminterna.setMinValue(-999.99);
		this.panel1.add(this.txtAa60txicminterna);
		this.txtAa60txicminterna.setBounds(525, 17, 52, 21);

		this.txtAa60txicmentrada.setMaxValue(999.99);
		this.txtAa60txicmentrada.setMinValue(-999.99);
		this.panel1.add(this.txtAa60txicmentrada);
		this.txtAa60txicmentrada.setBounds(270, 17, 52, 21);

		this.txtAa60txicmsaida.setMaxValue(999.99);
		this.txtAa60txicmsaida.setMinValue(-999.99);
		this.panel1.add(this.txtAa60txicmsaida);
		this.txtAa60txicmsaida.setBounds(70, 17, 52, 21);

		// calculo do preferred size
		{
			Dimension prefSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. Here the internal-rate field reaches 525+52=577 across and 17+21=38
			// down, before the border's insets are added.
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = this.panel1.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			this.panel1.setMinimumSize(prefSize);
			this.panel1.setPreferredSize(prefSize);
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(4, 25, 596, 47);

		this.label1.setText("Código IBGE");
		contentPane.add(this.label1);
		// The label takes its own preferred size at a fixed origin, so its width follows its text.
		this.label1.setBounds(new Rectangle(new Point(511, 10), this.label1.getPreferredSize()));

		this.txtAa60ibge.setMaxLength(2);
		contentPane.add(this.txtAa60ibge);
		this.txtAa60ibge.setBounds(573, 3, 21, this.txtAa60ibge.getPreferredSize().height);

		// calculo do preferred size
		{
			Dimension prefSize = new Dimension();
			// Same edge calculation for the whole form. The municipality scroll pane reaches
			// 4+596=600 across and 72+584=656 down, so pack() sizes the window to about 600x656
			// plus insets.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = contentPane.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			contentPane.setMinimumSize(prefSize);
			contentPane.setPreferredSize(prefSize);
		}
		pack();
		this.setLocationRelativeTo(getOwner());

		// Componentes não visuais
		this.aa131Dao = RootDAO.factory.getAa131DAO();

		// Configurando tabela
		this.sprAa601s.adicionaColuna(
				      new ColunaString(35).setNome("Nome").setLarguraTexto(35));
		this.sprAa601s.adicionaColuna(
				      new ColunaString(7).setNome("Código\nIBGE").setLarguraTexto(7));
		this.sprAa601s.adicionaColuna(
				      new ColunaString(5).setNome("Código\nGIA").setLarguraTexto(5));
		// The combo starts with no items. windowLoad adds the legend entries for aa601alc.
		this.sprAa601s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Livre\nComércio").setLarguraTexto(24));
		// Hidden holder for each row's Aa601 entity, which comporObjeto reads back to update
		// existing children instead of creating new ones.
		this.sprAa601s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprAa601s.configuraSpread();
		
		this.txtAa60uf.setPattern('U');
		// This screen has no level field, so the inherited one is hidden.
		super.txtNivel.setVisible(false);
		super.setExibeControleThread(true);
		super.setComponenteFocoInicial(this.txtAa60uf);
		super.setFocusOrder(this.txtAa60uf, this.txtAa60nome, this.txtAa60sinief, this.txtAa60ibge, this.txtAa60txicmsaida, this.txtAa60txicmentrada, this.txtAa60txicminterna, this.sprAa601s);
	}

	@Override
	protected void windowLoad() {
		((ColunaComboBox)this.sprAa601s.getColuna("Livre\nComércio")).addItens(this.aa131Dao.findLegendaByNome("aa601alc"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Aa60 aa60 = (Aa60) objeto;
		this.txtAa60uf.setValor(aa60.getAa60uf());
		this.txtAa60nome.setValor(aa60.getAa60nome());
		this.txtAa60sinief.setValor(aa60.getAa60sinief());
		this.txtAa60ibge.setValor(aa60.getAa60ibge());
		this.txtAa60txicmsaida.setValor(aa60.getAa60txicmsaida());
		this.txtAa60txicmentrada.setValor(aa60.getAa60txicmentrada());
		this.txtAa60txicminterna.setValor(aa60.getAa60txicminterna());

		// Carregando municípios ordenados por nome
		this.sprAa601s.apagarSpread();
		// Municipalities are shown ordered by name; entries with the same name are all kept and
		// shown.
		List<Aa601> listaOrdenada = new ArrayList<Aa601>(aa60.getAa601s());
		Collections.sort(listaOrdenada, new Comparator<Aa601>() {
			@Override
			public int compare(Aa601 o1, Aa601 o2) {
				return o1.getAa601nome().compareTo(o2.getAa601nome());
			}
		});
		int linha = 0;
		for (Aa601 aa601 : listaOrdenada) {
			if (aa601 == null) {
				continue;
			}
			this.sprAa601s.addRow();
			this.sprAa601s.setValueAt(aa601.getAa601nome(), linha, "Nome");
			this.sprAa601s.setValueAt(aa601.getAa601codibge(), linha, "Código\nIBGE");
			this.sprAa601s.setValueAt(aa601.getAa601codgia(), linha, "Código\nGIA");
			this.sprAa601s.setValueAt(aa601.getAa601alc(), linha, "Livre\nComércio");
			this.sprAa601s.setValueAt(aa601, linha, "instancia");
			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// After trimming, a value such as " A" has length 1 and is rejected. The "aa60uf" key
		// tells the base screen which field caused the error.
		if (this.txtAa60uf.getText().trim().length() < 2) {
			throw new ValidacaoCadastroException("Sigla do estado deve conter dois dígitos.", "aa60uf");
		}
		for (int i = 0; i < this.sprAa601s.getRowCount(); i++) {
			// A row whose name reads back as null stops validation at the first such row. The
			// exception carries the row index and column so that cell can be pointed out.
			if (this.sprAa601s.getValorString(i, "Nome") == null) {
				throw new ValidacaoSpreadException("Necessário informar o nome do município.", this.sprAa601s, i, "Nome");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Aa60 aa60 = (Aa60) objeto;
		aa60.setAa60uf(this.txtAa60uf.getValorString());
		aa60.setAa60nome(this.txtAa60nome.getValorString());
		aa60.setAa60sinief(this.txtAa60sinief.getValorString());
		aa60.setAa60ibge(this.txtAa60ibge.getValorString());
		aa60.setAa60txicmsaida(this.txtAa60txicmsaida.getValorDecimal());
		aa60.setAa60txicmentrada(this.txtAa60txicmentrada.getValorDecimal());
		aa60.setAa60txicminterna(this.txtAa60txicminterna.getValorDecimal());

		// Empties the existing child collection so it is rebuilt only from the current rows. Rows
		// deleted in the spread are therefore not re-added.
		if(aa60.getAa601s()!=null)
			aa60.getAa601s().removeAll(aa60.getAa601s());

		for (int i = 0; i < this.sprAa601s.getRowCount(); i++) {
			// Checked on every row so a cancelled save stops between municipalities.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			// Existing rows carry the entity loaded in exibirObjeto. Rows added in the spread have
			// none, so a new Aa601 is created for them.
			Aa601 aa601 = (Aa601) this.sprAa601s.getValueAt(i, "Instancia");
			if (aa601 == null) {
				aa601 = new Aa601();
			}
			super.setMensagem("Gravando município " + this.sprAa601s.getValorString(i, "Nome"));
			aa601.setAa601nome(this.sprAa601s.getValorString(i, "Nome"));
			aa601.setAa601codibge(this.sprAa601s.getValorString(i, "Código\nIBGE"));
			aa601.setAa601codgia(this.sprAa601s.getValorString(i, "Código\nGIA"));
			// The combo value is read as an Integer, the value type the legend items in this
			// column are expected to supply.
			aa601.setAa601alc(this.sprAa601s.getValorInteger(i, "Livre\nComércio"));
			
			aa60.addToAa601s(aa601);
		}
	}

	/**
	 * The getters below expose the form's components and the DAO to other code. The rest of this
	 * class reads the fields directly.
	 */
	public TextFieldString getTxtAa60uf() {
		return txtAa60uf;
	}

	public TextFieldString getTxtAa60nome() {
		return txtAa60nome;
	}

	public TextFieldString getTxtAa60sinief() {
		return txtAa60sinief;
	}

	public TextFieldDecimal getTxtAa60txicmsaida() {
		return txtAa60txicmsaida;
	}

	public TextFieldDecimal getTxtAa60txicmentrada() {
		return txtAa60txicmentrada;
	}

	public TextFieldDecimal getTxtAa60txicminterna() {
		return txtAa60txicminterna;
	}

	public Spread getSprAa601s() {
		return sprAa601s;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldString getTxtAa60ibge() {
		return txtAa60ibge;
	}

	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Label getLblAa60nome() {
		return lblAa60nome;
	}

	public Label getLblAa60sinief() {
		return lblAa60sinief;
	}

	public Label getLblAa60txicmentrada() {
		return lblAa60txicmentrada;
	}

	public Label getLblAa60txicminterna() {
		return lblAa60txicminterna;
	}

	public Label getLblAa60txicmsaida() {
		return lblAa60txicmsaida;
	}

	public Label getLblAa60uf() {
		return lblAa60uf;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrAa601s() {
		return scrAa601s;
	}
}
