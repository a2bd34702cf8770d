/*
 * Swing registration screen that edits one Ab17 record: a code, a description, a document type
 * (Ab15) picked through a navigation control, and a grid of Ab171 rows, each pairing a numbered
 * value field with 28 on/off flags stored as 1 or 0. initComponents builds the fixed layout and
 * the grid columns, and windowLoad fills the two lookup maps between field numbers and field names
 * from Ab01BO. exibirObjeto copies a record into the screen, validarRegistro checks it, and
 * comporObjeto writes the screen back into the entity. The field-name combo offers only the fields
 * that the selected Ab15 enables, so it is rebuilt whenever a record is shown or the type field
 * loses focus.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab17DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab171;

/**
 * Screen class whose abstract hooks (windowLoad, operarTela, exibirObjeto, validarRegistro,
 * comporObjeto) are driven by TelaCadastro; the grid column names used as string keys throughout
 * must match the names given in initComponents exactly, including the embedded line breaks.
 */
public class CGS0210 extends TelaCadastro
{
	private ScrollPaneFroozen scrAb17s;
	private Spread sprAb171s;
	private TextFieldString txtAb17codigo;
	private Label label1;
	private Label label2;
	private TextFieldString txtAb17descr;
	private TextFieldNavegacao nvgAb17doctipo;
	private Label label3;
	private Label lblAb15nome;	
	private Label label4;
	private Label lblAzul;
	private Label lblAmarela;
	private Label lblVermelha;
	private Label label5;
	private Label label7;
	private Label label8;
	/**
	 * Created as an empty set only when the operation is "a"; no code here adds to it, and it is
	 * exposed through getIdsDeletar.
	 */
	private Set<Long> idsDeletar;
	private ControleDeNavegacao controleAb17doctipo;	
	/**
	 * Inverse lookups: the combo cells hold field names, while Ab171 stores field numbers, so
	 * names are turned into numbers on save and numbers into names on display.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;
	private Ab01BO ab01bo;
	private Ab17DAO ab17Dao;
	
	public CGS0210(Frame parent)
	{
		super(parent, new Ab17());
		super.setTitle("CGS0210 - Parâmetros Fiscais para Cálculo de Documentos");
		
		initComponents();
		// Runs after the pack and setLocationRelativeTo in initComponents, so the window ends up
		// at (100, 100) with size 1024 x 768 whatever size pack chose.
		setBounds(100, 100, 1024, 768);
	}
	
	protected void initComponents()
	{
		scrAb17s = new ScrollPaneFroozen();
		sprAb171s = new Spread();
		txtAb17codigo = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		txtAb17descr = new TextFieldString();
		nvgAb17doctipo = new TextFieldNavegacao();
		label3 = new Label();
		lblAb15nome = new Label();
		label4 = new Label();
		lblAzul = new Label();
		lblAmarela = new Label();
		lblVermelha = new Label();
		label5 = new Label();
		label7 = new Label();
		label8 = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every component is placed by its own setBounds call, and the
		// block further down works out the preferred size from those bounds.
		contentPane.setLayout(null);
		
		//======== scrAb17s ========
		scrAb17s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		
		//---- sprAb171s ----
		sprAb171s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrAb17s.setViewportView(sprAb171s);
		
		contentPane.add(scrAb17s);
		scrAb17s.setBounds(3, 35, 1009, 569);
		
		//---- txtAb17codigo ----
		txtAb17codigo.setMaxLength(5);
		// Leaving the code field checks at once that no other record uses the same code.
		txtAb17codigo.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					txtAb17codigoFocusLost(e);
				}
			});
		contentPane.add(txtAb17codigo);
		txtAb17codigo.setBounds(40, 6, 42, 21);
		
		//---- label1 ----
		label1.setText("Código");
		contentPane.add(label1);
		label1.setBounds(5, 13, 33, 14);
		
		//---- label2 ----
		label2.setText("Descrição");
		contentPane.add(label2);
		label2.setBounds(93, 13, 46, 14);
		
		//---- txtAb17descr ----
		txtAb17descr.setMaxLength(50);
		contentPane.add(txtAb17descr);
		txtAb17descr.setBounds(143, 6, 357, 21);
		
		//---- nvgAb17doctipo ----
		nvgAb17doctipo.setMaxLength(5);
		// Leaving the type field rebuilds the value combo for the newly chosen Ab15 and may open
		// the first grid row.
		nvgAb17doctipo.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					nvgAb17doctipoFocusLost(e);
				}
			});
		contentPane.add(nvgAb17doctipo);
		nvgAb17doctipo.setBounds(538, 7, 64, 20);
		
		//---- label3 ----
		label3.setText("Tipo");
		contentPane.add(label3);
		label3.setBounds(513, 13, 20, 14);
		
		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(604, 7, 263, 20);
		
		//---- label4 ----
		label4.setText("As legendas abaixo s\u00e3o para auxiliar na configura\u00e7\u00e3o, n\u00e3o indicam uso exclusivos nos registros legais. Os valores configurados s\u00e3o para as tabelas Ea04 e Ea041.");
		contentPane.add(label4);
		// Only the origin is fixed; width and height come from the label's preferred size, so the
		// box grows with the text.
		label4.setBounds(new Rectangle(new Point(5, 605), label4.getPreferredSize()));
		
		//---- lblAzul ----
		lblAzul.setBorder(LineBorder.createBlackLineBorder());
		contentPane.add(lblAzul);
		lblAzul.setBounds(5, 619, 17, 15);
		
		//---- lblAmarela ----
		lblAmarela.setBorder(LineBorder.createBlackLineBorder());
		contentPane.add(lblAmarela);
		lblAmarela.setBounds(204, 619, 17, 15);
		
		//---- lblVermelha ----
		lblVermelha.setBorder(LineBorder.createBlackLineBorder());
		contentPane.add(lblVermelha);
		lblVermelha.setBounds(285, 619, 17, 15);
		
		//---- label5 ----
		label5.setText("Livros fiscais / Sintegra / GIA");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(26, 620), label5.getPreferredSize()));
		
		//---- label7 ----
		label7.setText("GIA");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(225, 620), label7.getPreferredSize()));
		
		//---- label8 ----
		label8.setText("Sintegra (88)");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(305, 620), label8.getPreferredSize()));
		
		{
		  // compute preferred size
		  Dimension preferredSize = new Dimension();
		  // Takes the farthest right and bottom edge of any child as the needed size; for example
		  // the grid ends at x 3 + 1009 = 1012 and y 35 + 569 = 604, and the colour swatches reach
		  // y 619 + 15 = 634, so the height is at least 634 before the insets are added.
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
	  // pack sizes the window to the preferred size computed above.
	  pack();
	  setLocationRelativeTo(getOwner());
	  
	  ab01bo = ProcessoMultitec.factory.getAb01BO();
	  ab17Dao = RootDAO.factory.getAb17DAO();
	  
	  // These swatch colours use the same RGB values as the column groups set below, so each
	  // swatch marks which columns its neighbouring label refers to: light blue, light yellow and
	  // light red.
	  lblAzul.setBackground(new Color(204, 255, 255));
	  lblAmarela.setBackground(new Color(255, 255, 204));
	  lblVermelha.setBackground(new Color(255, 204, 204));
	  
		// Links the Ab15 properties ab15codigo and ab15nome to the type field and the name label;
		// getObjeto on this control yields the selected Ab15 that validation, saving and the combo
		// rebuild all read.
		controleAb17doctipo = new ControleDeNavegacao(Ab15.class);		
		controleAb17doctipo.adicionaComponente(nvgAb17doctipo, "ab15codigo");
		controleAb17doctipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Column order matters: the combo sits at index 0, which the frozen-column call and
		// editarCelula(0, 0) rely on, followed by 28 checkbox columns and then the column that
		// holds each row's Ab171 instance.
		sprAb171s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr\n Cont").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ICMS\n BC").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("\nICMS").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ICMS\n Isen").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ICMS\n Out").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("IPI\n BC").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("\nIPI").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("IPI\n Isen").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("IPI\n Out").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr\n Gia").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ST\n BC").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ST\n Tx").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ST\n ICMS").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Frete").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Seguro").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("PIS\n COF").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Compl\n Vl/ICMS").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Serv\n N.Tr").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Outras\n Desp").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Sub\n Item 1").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Sub\n Item 2").setLarguraTexto(5));		
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Dipam\n B").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Qtd").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("Desc").setLarguraTexto(5));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ICMS\n ST à UF").setLarguraTexto(9));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("BC ICMS\n ST em Remessa").setLarguraTexto(12));
		sprAb171s.adicionaColuna(new ColunaCheckBox(false).setNome("ICMS\n ST em Remessa").setLarguraTexto(12));
		// Holds the Ab171 object a row came from, so comporObjeto can update that object instead
		// of creating a new one.
		sprAb171s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Passes a count of 1 together with the scroll pane, covering the Campo Valor column at
		// index 0.
		sprAb171s.setColumnsFroozen(1, scrAb17s);
		sprAb171s.setColumnColor("Vlr\n Cont", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ICMS\n BC", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("\nICMS", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ICMS\n Isen", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ICMS\n Out", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("IPI\n BC", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("\nIPI", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("IPI\n Isen", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("IPI\n Out", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Vlr\n Gia", new Color(255, 255, 204), null);
		sprAb171s.setColumnColor("ST\n BC", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ST\n Tx", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ST\n ICMS", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Frete", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Seguro", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("PIS\n COF", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Compl\n Vl/ICMS", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Serv\n N.Tr", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Outras\n Desp", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Sub\n Item 1", new Color(255, 255, 204), null);
		sprAb171s.setColumnColor("Sub\n Item 2", new Color(255, 255, 204), null);		
		sprAb171s.setColumnColor("Dipam\n B", new Color(255, 255, 204), null);
		sprAb171s.setColumnColor("Qtd", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Vlr", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("Desc", new Color(204, 255, 255), null);
		sprAb171s.setColumnColor("ICMS\n ST à UF", new Color(255, 204, 204), null);
		sprAb171s.setColumnColor("BC ICMS\n ST em Remessa", new Color(255, 204, 204), null);
		sprAb171s.setColumnColor("ICMS\n ST em Remessa", new Color(255, 204, 204), null);
		sprAb171s.configuraSpread();
		
		super.setEntidadesObrigatorias(Ab15.class);
		super.setComponenteFocoDefault(txtAb17codigo);
		super.setFocusOrder(txtAb17codigo, txtAb17descr, nvgAb17doctipo, sprAb171s);
		super.setExibeControleThread(true);
	}

	protected void windowLoad()
	{
		// The combo rebuild and exibirObjeto look up names in mapNomeByCpo, and saving and
		// validation look up numbers in mapCpoByNome, so both maps have to be loaded here before
		// those methods run.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();		
	}
	
	protected void operarTela()
	{
		if (super.getOperacao().equals("a"))
			idsDeletar = new HashSet<Long>();
	}

	protected void exibirObjeto(EntidadeMultitec entidade)
	{
		Ab17 ab17 = (Ab17)entidade;	
		txtAb17codigo.setValor(ab17.getAb17codigo());
		txtAb17descr.setValor(ab17.getAb17descr());
		// A record with no Ab15 passes a null id, which leaves the type field and the name label
		// without a selection.
		controleAb17doctipo.setObjetoIdTextFieldNavegacao(ab17.getAb15() == null ? null : ab17.getAb15().getAb15id());
		
		txtNivel.setValor(ab17.getAb17nv());
		// Grid rows are added from index 0 onward below, so the old rows are removed first.
		sprAb171s.apagarSpread();
		
		// The combo options are rebuilt for this record's type before the rows put field names
		// into the combo column.
		configurarComboValor(ab17.getAb15());
		
		// Rows are shown in ascending field-number order. Two Ab171 with the same field number
		// compare as equal, so the TreeSet keeps only the first one added.
		TreeSet<Ab171> ab171Ordenados = new TreeSet<Ab171>(new Comparator<Ab171>()
		{
			public int compare(Ab171 ab171a, Ab171 ab171b)
			{
				return ab171a.getAb171campovlr().compareTo(ab171b.getAb171campovlr());
			}
		});
		ab171Ordenados.addAll(ab17.getAb171s());

		// addRow appends at the end, so iRow matches the new row's index; skipped entries do not
		// advance it.
		int iRow = 0;
		for (Ab171 ab171 : ab171Ordenados)
		{
			if (ab171 == null)
				continue;
			
			sprAb171s.addRow();
			// A field number with no entry in mapNomeByCpo yields a null cell value.
			sprAb171s.setValueAt(mapNomeByCpo.get(ab171.getAb171campovlr()), iRow, "Campo Valor");
			// Only a stored value of 1 shows as checked; 0 or any other number shows as unchecked.
			sprAb171s.setValueAt(ab171.getAb171vlrcontabil().intValue() == 1, iRow, "Vlr\n Cont");
			sprAb171s.setValueAt(ab171.getAb171bcicms().intValue() == 1, iRow, "ICMS\n BC");
			sprAb171s.setValueAt(ab171.getAb171icms().intValue() == 1, iRow, "\nICMS");
			sprAb171s.setValueAt(ab171.getAb171isentasicms().intValue() == 1, iRow, "ICMS\n Isen");
			sprAb171s.setValueAt(ab171.getAb171outrasicms().intValue() == 1, iRow, "ICMS\n Out");
			sprAb171s.setValueAt(ab171.getAb171bcipi().intValue() == 1, iRow, "IPI\n BC");
			sprAb171s.setValueAt(ab171.getAb171ipi().intValue() == 1, iRow, "\nIPI");
			sprAb171s.setValueAt(ab171.getAb171isentasipi().intValue() == 1, iRow, "IPI\n Isen");
			sprAb171s.setValueAt(ab171.getAb171outrasipi().intValue() == 1, iRow, "IPI\n Out");
			sprAb171s.setValueAt(ab171.getAb171vlrgia().intValue() == 1, iRow, "Vlr\n Gia");
			sprAb171s.setValueAt(ab171.getAb171bcicmsst().intValue() == 1, iRow, "ST\n BC");
			sprAb171s.setValueAt(ab171.getAb171txicmsst().intValue() == 1, iRow, "ST\n Tx");
			sprAb171s.setValueAt(ab171.getAb171icmsst().intValue() == 1, iRow, "ST\n ICMS");
			sprAb171s.setValueAt(ab171.getAb171item991().intValue() == 1, iRow, "Frete");
			sprAb171s.setValueAt(ab171.getAb171item992().intValue() == 1, iRow, "Seguro");
			sprAb171s.setValueAt(ab171.getAb171item993().intValue() == 1, iRow, "PIS\n COF");
			sprAb171s.setValueAt(ab171.getAb171item997().intValue() == 1, iRow, "Compl\n Vl/ICMS");
			sprAb171s.setValueAt(ab171.getAb171item998().intValue() == 1, iRow, "Serv\n N.Tr");
			sprAb171s.setValueAt(ab171.getAb171item999().intValue() == 1, iRow, "Outras\n Desp");
			sprAb171s.setValueAt(ab171.getAb171subitem1().intValue() == 1, iRow, "Sub\n Item 1");
			sprAb171s.setValueAt(ab171.getAb171subitem2().intValue() == 1, iRow, "Sub\n Item 2");
			sprAb171s.setValueAt(ab171.getAb171dipamb().intValue() == 1, iRow, "Dipam\n B");
			sprAb171s.setValueAt(ab171.getAb171qt().intValue() == 1, iRow, "Qtd");
			sprAb171s.setValueAt(ab171.getAb171valor().intValue() == 1, iRow, "Vlr");
			sprAb171s.setValueAt(ab171.getAb171desconto().intValue() == 1, iRow, "Desc");
			sprAb171s.setValueAt(ab171.getAb171icmsstcomp().intValue() == 1, iRow, "ICMS\n ST à UF");
			sprAb171s.setValueAt(ab171.getAb171bcicmsstrem().intValue() == 1, iRow, "BC ICMS\n ST em Remessa");
			sprAb171s.setValueAt(ab171.getAb171icmsstrem().intValue() == 1, iRow, "ICMS\n ST em Remessa");
			sprAb171s.setValueAt(ab171, iRow,"instancia");

			iRow++;
		}
	}

	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		// A document type must be chosen before any grid checks run.
		if (controleAb17doctipo.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o tipo de documento.", "ab16doctipo");
		
		// Collects the field numbers already seen. With rows named A, B, A the error points at row
		// 2. Blank names with no number map to null, so two such rows also count as a repeat.
		Set<Integer> campos = new HashSet<Integer>();
		
		for (int i = 0; i < sprAb171s.getRowCount(); i++)
		{
			Integer cpoNum = mapCpoByNome.get(sprAb171s.getValueAt(i, "Campo Valor"));
			if (campos.size() > 0 && campos.contains(cpoNum))
				throw new ValidacaoSpreadException("O campo " + sprAb171s.getValueAt(i, "Campo Valor") + " foi informado mais que uma vez.", sprAb171s, i, "Campo Valor");
			
			campos.add(cpoNum);
		}
	}

	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException
	{
		Ab17 ab17 = (Ab17)entidade;
		
		// The owning company comes from the system variables, looked up by the entity's
		// centralizing-company name.
		ab17.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(((Ab17)entidade).getNomeEmpCentralizadora()));
		ab17.setAb17codigo(txtAb17codigo.getValorString());
		ab17.setAb17descr(txtAb17descr.getValorString());		
		ab17.setAb15((Ab15)controleAb17doctipo.getObjeto());
		ab17.setAb17du(super.getDataUsrUltimaAlteracao());
		ab17.setAb17nv(txtNivel.getValorInteger());

		// Child rows are rebuilt only from the grid, so a row removed from the grid is not added
		// back; rows that are kept reuse their original Ab171 through the Instancia column.
		if (ab17.getAb171s() != null)
			ab17.getAb171s().clear();
		
		for (int iRow = 0; iRow < sprAb171s.getRowCount(); iRow++)
		{
			// Cancellation is checked before each row; throwing here leaves the Ab171 list holding
			// only the rows composed so far.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			Ab171 ab171 = (Ab171)sprAb171s.getValueAt(iRow, "Instancia");
			// Rows added in the grid carry no instance yet and get a new Ab171.
			if (ab171 == null)
					ab171 = new Ab171();
			
			super.setMensagem("Compondo valor : " + sprAb171s.getValueAt(iRow, "Campo Valor"));
			
			ab171.setAb171campovlr(mapCpoByNome.get(sprAb171s.getValueAt(iRow, "Campo Valor")));
			// Checked becomes 1 and unchecked becomes 0, the reverse of the mapping in
			// exibirObjeto.
			ab171.setAb171vlrcontabil(sprAb171s.getValorBoolean(iRow,"Vlr\n Cont") ? 1 : 0);
			ab171.setAb171bcicms(sprAb171s.getValorBoolean(iRow, "ICMS\n BC") ? 1 : 0);
			ab171.setAb171icms(sprAb171s.getValorBoolean(iRow, "\nICMS") ? 1 : 0);
			ab171.setAb171isentasicms(sprAb171s.getValorBoolean(iRow, "ICMS\n Isen") ? 1 : 0);
			ab171.setAb171outrasicms(sprAb171s.getValorBoolean(iRow, "ICMS\n Out") ? 1 : 0);
			ab171.setAb171bcipi(sprAb171s.getValorBoolean(iRow, "IPI\n BC") ? 1 : 0);
			ab171.setAb171ipi(sprAb171s.getValorBoolean(iRow, "\nIPI") ? 1 : 0);
			ab171.setAb171isentasipi(sprAb171s.getValorBoolean(iRow, "IPI\n Isen") ? 1 : 0);
			ab171.setAb171outrasipi(sprAb171s.getValorBoolean(iRow, "IPI\n Out") ? 1 : 0);
			ab171.setAb171vlrgia(sprAb171s.getValorBoolean(iRow, "Vlr\n Gia") ? 1 : 0);
			ab171.setAb171bcicmsst(sprAb171s.getValorBoolean(iRow, "ST\n BC") ? 1 : 0);
			ab171.setAb171txicmsst(sprAb171s.getValorBoolean(iRow, "ST\n Tx") ? 1 : 0);
			ab171.setAb171icmsst(sprAb171s.getValorBoolean(iRow, "ST\n ICMS") ? 1 : 0);
			ab171.setAb171item991(sprAb171s.getValorBoolean(iRow, "Frete") ? 1 : 0);
			ab171.setAb171item992(sprAb171s.getValorBoolean(iRow, "Seguro") ? 1 : 0);
			ab171.setAb171item993(sprAb171s.getValorBoolean(iRow, "PIS\n COF") ? 1 : 0);
			ab171.setAb171item997(sprAb171s.getValorBoolean(iRow, "Compl\n Vl/ICMS") ? 1 : 0);
			ab171.setAb171item998(sprAb171s.getValorBoolean(iRow, "Serv\n N.Tr") ? 1 : 0);
			ab171.setAb171item999(sprAb171s.getValorBoolean(iRow, "Outras\n Desp") ? 1 : 0);
			ab171.setAb171subitem1(sprAb171s.getValorBoolean(iRow, "Sub\n Item 1") ? 1 : 0);
			ab171.setAb171subitem2(sprAb171s.getValorBoolean(iRow, "Sub\n Item 2") ? 1 : 0);
			ab171.setAb171dipamb(sprAb171s.getValorBoolean(iRow, "Dipam\n B") ? 1 : 0);
			ab171.setAb171qt(sprAb171s.getValorBoolean(iRow, "Qtd") ? 1 : 0);
			ab171.setAb171valor(sprAb171s.getValorBoolean(iRow, "Vlr") ? 1 : 0);
			ab171.setAb171desconto(sprAb171s.getValorBoolean(iRow, "Desc") ? 1 : 0);
			ab171.setAb171icmsstcomp(sprAb171s.getValorBoolean(iRow, "ICMS\n ST à UF") ? 1 : 0);
			ab171.setAb171bcicmsstrem(sprAb171s.getValorBoolean(iRow, "BC ICMS\n ST em Remessa") ? 1 : 0);
			ab171.setAb171icmsstrem(sprAb171s.getValorBoolean(iRow, "ICMS\n ST em Remessa") ? 1 : 0);
			
			ab17.addToAb171s(ab171);
		}
	}	
	
	private void txtAb17codigoFocusLost(FocusEvent e)
	{
		// The check query built by getWhereValidacaoUniqueKey is run with the code currently
		// typed.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	private void nvgAb17doctipoFocusLost(FocusEvent e)
	{
		try
		{
			// Reads the type just chosen in the navigation field, which may be null if it was
			// cleared.
			configurarComboValor((Ab15)controleAb17doctipo.getObjeto());
			// Only while inserting and with an empty grid does it add a first row and start
			// editing cell (0, 0), the field-name combo, so the user can begin entering values.
			if (super.getOperacao().equals("i") && sprAb171s.getRowCount() == 0)
			{
				sprAb171s.addRow();
				sprAb171s.editarCelula(0, 0);
			}
		}
		catch (Exception exception)
		{
			TelaErro.trataErro(exception, "Erro ao configurar campos de valores.");
		}
	}
	
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// The code is uppercased and compared with UPPER(ab17codigo), so the match ignores case;
		// "ab1" and "AB1" count as the same code. A null code stays null.
		String codigo = txtAb17codigo.getValorString() == null ? null : txtAb17codigo.getValorString()
				.toUpperCase();
		// The company filter from getWhereEmpresa is joined with "And" so the uniqueness check
		// applies within the current company.
		return ParametrosWhere.createWhere("UPPER(ab17codigo) = :codigo "
				+ RootDAO.getWhereEmpresa("And", Ab17.class, super.getIdClientServer()), "codigo", codigo);
	}	
	
	private void configurarComboValor(Ab15 ab15)
	{
		try
		{
			((ColunaComboBox)sprAb171s.getColuna("Campo Valor")).removeAllItens();
			// With no type, the only option is an empty entry, because verificaValorDocumento
			// returns false for every field in the loop below.
			if (ab15 == null)
				((ColunaComboBox)sprAb171s.getColuna("Campo Valor")).addItem("");
			
			// Field numbers 0 to 129 are tried; a number becomes an option only when the Ab15
			// enables it and mapNomeByCpo has a name for it. Options are added in ascending number
			// order.
			for (int i = 0; i < 130; i++)
			{
				if (verificaValorDocumento(i, ab15))
				{
					String nome = mapNomeByCpo.get(i);
					if (nome != null)
						((ColunaComboBox)sprAb171s.getColuna("Campo Valor")).addItem(nome);
				}
			}
		}
		catch (Exception exception)
		{
			TelaErro.trataErro(exception, "Erro ao configurar as combos de valores do documento.");
		}
	}
	
	// Método que verifica se um valor está habilitado para o documento selecionado
	private boolean verificaValorDocumento(Integer campo, Ab15 ab15)
	{
		// With no document type, no field is enabled; otherwise the Ab15 value stored for that
		// field number must equal 1.
		if (ab15 == null)
			return false;
		else
			return ab15.getValor(campo).intValue() == 1;
	}

	/**
	 * Accessors that return the screen's services, components, lookup maps and the idsDeletar set;
	 * getSprAb17s returns the Ab171 grid.
	 */
	public Ab01BO getAb01bo()
	{
		return ab01bo;
	}
	public Ab17DAO getAb17Dao()
	{
		return ab17Dao;
	}
	public ControleDeNavegacao getControleAb17doctipo()
	{
		return controleAb17doctipo;
	}
	public Set<Long> getIdsDeletar()
	{
		return idsDeletar;
	}
	public Label getLabel1()
	{
		return label1;
	}
	public Label getLabel2()
	{
		return label2;
	}
	public Label getLabel3()
	{
		return label3;
	}
	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}
	public Map<String, Integer> getMapCpoByNome()
	{
		return mapCpoByNome;
	}
	public Map<Integer, String> getMapNomeByCpo()
	{
		return mapNomeByCpo;
	}
	public TextFieldNavegacao getNvgAb17doctipo()
	{
		return nvgAb17doctipo;
	}
	public ScrollPaneFroozen getScrAb17s()
	{
		return scrAb17s;
	}
	public Spread getSprAb17s()
	{
		return sprAb171s;
	}
	public TextFieldString getTxtAb17codigo()
	{
		return txtAb17codigo;
	}
	public TextFieldString getTxtAb17descr()
	{
		return txtAb17descr;
	}
}
