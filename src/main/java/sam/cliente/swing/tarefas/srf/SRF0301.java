/*
 * A Swing registration screen for Ea30 records built from absolutely positioned components, whose
 * TelaCadastro hooks are overridden below. windowLoad fills mapNomeByCpo, a map from numbered
 * value field to display name, which both exibirObjeto and configurarSpreads iterate, so it must
 * be loaded before either runs. The chosen Ab15 document type decides which numbered fields get a
 * row in sprValores: only those with a nonzero Ab15 value and a non-empty name. The hidden "linha"
 * column carries each row's field number, and the "Instancia" column of sprEa301s carries the
 * Ea301 object, so executaSalvar can write edits back to the right Ea30 field and child object.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.Ea30BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.srf.Ea30;
import sam.vo.srf.Ea301;

/**
 * Screen for one Ea30 with its Ea301 children; the operation code from getOperacao ("i" on insert,
 * "a" on alteration) switches behaviour in several hooks.
 */
public class SRF0301 extends TelaCadastro {

	// Dados encapsulados
	private Label label1;
	private TextFieldString txtEa30serie;
	private Label label2;
	private TextFieldInteger txtEa30coo;
	private Label label3;
	private TextFieldData txtEa30data;
	private Panel panel1;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtEa30cooi;
	private TextFieldInteger txtEa30coof;
	private Label label6;
	private TextFieldInteger txtEa30cro;
	private Panel panel2;
	private ScrollPane scrollPane1;
	private Spread sprValores;
	private Panel panel3;
	private ScrollPane scrollPane2;
	private Spread sprEa301s;
	private Label label7;
	private TextFieldInteger txtEa30crz;
	private Label label8;
	private TextFieldNavegacao nvgEa30tipo;
	private Label lblAb15nome;
	private Label lblAb15modelo;
	private Label label9;
	private TextFieldInteger txtEa30numequip;

	/**
	 * Field number to display name; keys are the indexes passed to Ea30.getValor/setValor and
	 * Ab15.getValor, and the same key is stored in the hidden "linha" column.
	 */
	private Map<Integer, String> mapNomeByCpo;

	// Bibliotecas
	private Ab01BO ab01bo;
	private Ea30BO ea30bo;
	// Controle
	private ControleDeNavegacao controleEa30tipo;

	// DAO
	private Ea01DAO ea01Dao;

	/**
	 * Passes a fresh Ea30 as the entity plus two arrays of semicolon-separated entries, property
	 * name first, to the base screen; initComponents runs here, so every component, DAO and BO
	 * field is set once construction ends.
	 */
	public SRF0301(Frame parent) {
		super(parent, new Ea30(), new String[] {
				"ea30serie;Série",
				"ea30data;Data",
				"ea30coo;Redução",
				"ea30cooi;Cupom Inicial",
				"ea30coof;Cupom Final",
				"ea30cro;Contador de Reinício"
				}, new String[] {
				"ea30serie;Série;C",
				"ea30data;Data;N",
				"ea30coo;Redução;C",
				"ea30cooi;Cupom Inicial;N",
				"ea30coof;Cupom Final;N",
				"ea30cro;Contador de Reinício;N",
			});

		setTitle("SRF0301 - Redução Z");
		initComponents();
	}

	/**
	 * Builds the form in three stages: components at fixed pixel positions, then the DAO/BO
	 * instances and the Ab15 navigation control, then spread columns and focus order. The spreads
	 * must be configured here before any hook fills rows, because the column names used later
	 * ("Nome", "linha", "Instancia") are defined only here.
	 */
	protected void initComponents() {

		//======== this ========
		label1 = new Label();
		txtEa30serie = new TextFieldString();
		label2 = new Label();
		txtEa30coo = new TextFieldInteger();
		label3 = new Label();
		txtEa30data = new TextFieldData();
		panel1 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtEa30cooi = new TextFieldInteger();
		txtEa30coof = new TextFieldInteger();
		label6 = new Label();
		txtEa30cro = new TextFieldInteger();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprValores = new Spread();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEa301s = new Spread();
		label7 = new Label();
		txtEa30crz = new TextFieldInteger();
		label8 = new Label();
		nvgEa30tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		lblAb15modelo = new Label();
		label9 = new Label();
		txtEa30numequip = new TextFieldInteger();
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically; any component added without
		// setBounds keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("S\u00e9rie ECF");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 42), label1.getPreferredSize()));

		//---- txtEa30serie ----
		txtEa30serie.setMaxLength(20);
		contentPane.add(txtEa30serie);
		txtEa30serie.setBounds(4, 56, 147, txtEa30serie.getPreferredSize().height);

		//---- label2 ----
		label2.setText("N\u00famero");
		contentPane.add(label2);
		label2.setBounds(264, 42, label2.getPreferredSize().width, 14);

		//---- txtEa30coo ----
		txtEa30coo.setMaxValue(999999L);
		// Leaving the number field checks the serie + number pair for uniqueness through
		// getWhereValidacaoUniqueKey.
		txtEa30coo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEa30cooFocusLost(e);
			}
		});
		contentPane.add(txtEa30coo);
		txtEa30coo.setBounds(264, 56, txtEa30coo.getPreferredSize().width, 21);

		//---- label3 ----
		label3.setText("Data");
		contentPane.add(label3);
		label3.setBounds(158, 42, label3.getPreferredSize().width, 14);
		contentPane.add(txtEa30data);
		txtEa30data.setBounds(158, 56, 99, 21);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Cupom Fiscal - COO", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 24), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(127, 24), label5.getPreferredSize()));

			//---- txtEa30cooi ----
			txtEa30cooi.setMaxValue(999999999L);
			panel1.add(txtEa30cooi);
			txtEa30cooi.setBounds(38, 17, 71, 21);

			//---- txtEa30coof ----
			txtEa30coof.setMaxValue(999999999L);
			// The final coupon field starts with nine zeros, matching its nine-digit maximum of
			// 999999999.
			txtEa30coof.setText("000000000");
			panel1.add(txtEa30coof);
			txtEa30coof.setBounds(151, 17, 71, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(3, 81, 230, 45);

		//---- label6 ----
		label6.setText("Contador de rein\u00EDcio opera\u00E7\u00E3o - CRO");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(4, 141), label6.getPreferredSize()));

		//---- txtEa30cro ----
		txtEa30cro.setMaxValue(999999L);
		contentPane.add(txtEa30cro);
		txtEa30cro.setBounds(183, 134, 48, 21);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprValores);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(6, 13, 254, 194);

			{ // compute preferred size
				// Here the single child is scrollPane1 at x 6, width 254, y 13, height 194, giving
				// 260 by 207 before the insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(320, 2, 266, 213);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Totalizadores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprEa301s);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(5, 15, 573, 175);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 216, 584, 197);

		//---- label7 ----
		label7.setText("Contador de redu\u00E7\u00E3o Z - CRZ");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(4, 167), label7.getPreferredSize()));

		//---- txtEa30crz ----
		txtEa30crz.setMaxValue(999999L);
		contentPane.add(txtEa30crz);
		txtEa30crz.setBounds(new Rectangle(new Point(183, 160), txtEa30crz.getPreferredSize()));

		//---- label8 ----
		label8.setText("Tipo de documento");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(4, 2), label8.getPreferredSize()));

		//---- nvgEa30tipo ----
		nvgEa30tipo.setMaxLength(5);
		nvgEa30tipo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgEa30tipoFocusLost(e);
			}
		});
		contentPane.add(nvgEa30tipo);
		nvgEa30tipo.setBounds(4, 17, 64, nvgEa30tipo.getPreferredSize().height);

		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(69, 17, 161, 20);

		//---- lblAb15modelo ----
		lblAb15modelo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15modelo);
		lblAb15modelo.setBounds(231, 17, 23, 20);

		//---- label9 ----
		label9.setText("N\u00FAmero do equipamento");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(6, 193), label9.getPreferredSize()));

		//---- txtEa30numequip ----
		txtEa30numequip.setMaxValue(999L);
		contentPane.add(txtEa30numequip);
		txtEa30numequip.setBounds(new Rectangle(new Point(183, 186), txtEa30numequip.getPreferredSize()));

		{ // compute preferred size
			// Same edge-based size for the whole content pane; it has to come before pack(), which
			// sizes the window from this preferred size.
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
		pack();
		setLocationRelativeTo(getOwner());

		// Inicializa DAO's e BO's
		ea01Dao = RootDAO.factory.getEa01DAO();

		ab01bo = ProcessoMultitec.factory.getAb01BO();
		ea30bo = ProcessoMultitec.factory.getEa30BO();

		// SETUP de Controles
		controleEa30tipo = new ControleDeNavegacao(Ab15.class);
		controleEa30tipo.adicionaComponente(nvgEa30tipo, "ab15codigo");
		controleEa30tipo.adicionaComponente(lblAb15nome, "ab15nome");
		controleEa30tipo.adicionaComponente(lblAb15modelo, "ab15modelo");

		// SETUP de Spreads
		sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
		// Values keep six decimals in the range 0 to 99999999.999999; the hidden "linha" column
		// holds the field number, so row order need not match field numbers.
		sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("Valor").setLarguraTexto(15));
		sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
		// Rows cannot be added or removed by hand; they come only from configurarSpreads or
		// exibirObjeto, which keeps every row tied to a valid field number.
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		sprValores.configuraSpread();

		sprEa301s.adicionaColuna(new ColunaString(7).setNome("Código").setLarguraTexto(7));
		sprEa301s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99d)).setNome("Valor").setLarguraTexto(14));
		// Totalizer number is limited to 1 through 99.
		sprEa301s.adicionaColuna(new ColunaInteger(false, false, 1L, 99L).setNome("Número").setLarguraTexto(4));
		sprEa301s.adicionaColuna(new ColunaString(100).setNome("Descrição").setLarguraTexto(50));
		// Hidden holder for the persisted Ea301 shown on the row, letting executaSalvar update
		// that object instead of creating a new one; rows typed in by the user leave it empty.
		sprEa301s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEa301s.configuraSpread();

		// Setup
		txtEa30data.setExibeDefault(true);
		super.setComponenteFocoDefault(nvgEa30tipo);
		super.setFocusOrder(nvgEa30tipo, txtEa30serie, txtEa30data, txtEa30coo, txtEa30cooi, txtEa30coof,
				txtEa30cro, txtEa30crz, txtEa30numequip, sprValores, sprEa301s);

		// Turns on the thread control the base screen offers, which is what makes setMensagem and
		// isCancelado in executaSalvar meaningful.
		super.setExibeControleThread(true);
	}

	@Override
	protected void windowLoad() {
		// Loads the field-number map once per window.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
	}

	@Override
	protected void operarTela() {
		// Na inclusão ja zera o spread
		if(getOperacao().equals("i")) sprValores.apagarSpread();

		// Desabilita o tipo de documento na alteração
		if(!getOperacao().equals("i")) nvgEa30tipo.setHabilitado(false);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// Copies the Ea30 into the fields, then rebuilds both spreads from scratch. Row index i is
		// kept apart from the field number because skipped fields add no row: if fields 3 and 7
		// pass the filters, they land in rows 0 and 1 with linha 3 and 7.
		String nome;
		Ea30 ea30 = (Ea30)entidade;
		txtEa30serie.setValor(ea30.getEa30serie());
		txtEa30data.setValor(ea30.getEa30data());
		controleEa30tipo.setObjetoIdTextFieldNavegacao(ea30.getAb15() == null ? null : ea30.getAb15().getAb15id());
		txtEa30numequip.setValor(ea30.getEa30numequip());
		txtEa30coo.setValor(ea30.getEa30coo());
		txtEa30cooi.setValor(ea30.getEa30cooi());
		txtEa30coof.setValor(ea30.getEa30coof());
		txtEa30cro.setValor(ea30.getEa30cro());
		txtEa30crz.setValor(ea30.getEa30crz());

		// Exibe os valores
		sprValores.apagarSpread();
		int i = 0, cpo;
		for(Iterator<Integer> it = mapNomeByCpo.keySet().iterator(); it.hasNext();) {
			cpo = it.next();
			nome = mapNomeByCpo.get(cpo);
			// if field doesn't is a valor, don't show
			if(ea30.getAb15() != null && ea30.getAb15().getValor(cpo).intValue() == 0) continue;
			if(nome == null || nome.length() <= 0) continue;
			sprValores.addRow();
			sprValores.setValueAt(nome, i, "Nome");
			// The value comes from the Ea30 itself, while the Ab15 only decides whether the row
			// appears.
			sprValores.setValueAt(ea30.getValor(cpo), i, "Valor");
			sprValores.setValueAt(cpo, i, "linha");
			i++;
		}

		// Exibe os totalizadores
		sprEa301s.apagarSpread();
		i = 0;
		// The TreeSet orders totalizers by code; two entries whose codes compare equal count as
		// one, so only the first added of them is shown.
		Set<Ea301> set = new TreeSet<Ea301>(new Comparator<Ea301>() {
			public int compare(Ea301 o1, Ea301 o2) {
				return o1.getEa301codigo().compareTo(o2.getEa301codigo());
			}
		});
		set.addAll(ea30.getEa301s());
		for(Iterator<Ea301> it = set.iterator(); it.hasNext();) {
			Ea301 ea301 = it.next();
			if(ea301 == null) continue;
			sprEa301s.addRow();
			sprEa301s.setValueAt(ea301.getEa301codigo(), i, "Código");
			sprEa301s.setValueAt(ea301.getEa301valor(), i, "Valor");
			sprEa301s.setValueAt(ea301.getEa301numtot(), i, "Número");
			sprEa301s.setValueAt(ea301.getEa301descrtot(), i, "Descrição");
			sprEa301s.setValueAt(ea301, i, "Instancia");
			i++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		String key;
		Long id = null;
		// Only on alteration is the record's id sent, so the coupon-range query can leave this
		// record out.
		if(getOperacao().equals("a")) id = ((Ea30)super.getRegistro()).getEa30id();
		// This only warns. Answering anything other than NO continues to the duplicate-code check.
		// Answering NO interrupts the save. On alteration the record's own id is passed, so the
		// record does not count against itself.
		if(ea01Dao.jaExisteCuponsComReducao(
				txtEa30cooi.getValorInteger(),
				txtEa30coof.getValorInteger(),
				txtEa30serie.getValorString(),
				id)) {
			if(Mensagem.exibirMensagem("Já existem cupons com redução z no intervalo informado, "+
					"portanto se continuar os mesmos serão alterados. Deseja continuar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				throw new ValidacaoCadastroException("Gravação interrompida para não alterar os cupons com redução z.");
		}

		// Verifica se existem códigos repetidos para totalizadores
		Set<String> set = new HashSet<String>();
		// Every totalizer row needs a non-empty code, and codes must be distinct: with codes "A",
		// "B", "A" the third row (index 2) fails, and the exception names that row and the
		// "Código" column so the screen can point at it.
		for(int i=0; i<sprEa301s.getRowCount(); i++) {
			key = sprEa301s.getValorString(i, "Código");
			if(key == null || key.length() == 0)
				throw new ValidacaoSpreadException("O código de totalizador não foi informado.", sprEa301s, i, "Código");
			if(set.size() > 0 && set.contains(key))
				throw new ValidacaoSpreadException("Existem códigos de totalizadores repetidos.", sprEa301s, i, "Código");
			set.add(key);
		}
	}

	/**
	 * On insert a new Ea30 is filled; otherwise the loaded record is edited in place. All 130
	 * value slots, indexes 0 to 129, are zeroed before the rows of sprValores are written back by
	 * their "linha" number, so any field without a row ends at zero.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ea30 ea30 = (Ea30) super.getRegistro();
		if(getOperacao().equals("i")) ea30 = new Ea30();

		ea30.setEa30serie(txtEa30serie.getValorString());
		ea30.setEa30data(txtEa30data.getValorDate());
		ea30.setAb15((Ab15) controleEa30tipo.getObjeto());
		ea30.setEa30numequip(txtEa30numequip.getValorInteger());
		ea30.setEa30coo(txtEa30coo.getValorInteger());
		ea30.setEa30cooi(txtEa30cooi.getValorInteger());
		ea30.setEa30coof(txtEa30coof.getValorInteger());
		ea30.setEa30cro(txtEa30cro.getValorInteger());
		ea30.setEa30crz(txtEa30crz.getValorInteger());

		// The owning company is resolved from the entity's centralizing-company name through the
		// system variables.
		ea30.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea30.getNomeEmpCentralizadora()));
		ea30.setEa30du(getDataUsrUltimaAlteracao());
		ea30.setEa30nv(txtNivel.getValorInteger());

		// Zera os campos valor
		for(int i=0; i<130; i++) ea30.setValor(i, new Decimal(0));
		// Pega os campos valor e encaixa
		for(int i=0; i<sprValores.getRowCount(); i++)
			ea30.setValor(sprValores.getValorInteger(i, "linha"), sprValores.getValorDecimal(i, "Valor"));

		// Gera totalizadores
		super.setMensagem("Compondo totalizadores");
		// The child set is emptied and rebuilt from the rows, so a row deleted from the spread
		// drops its Ea301 from the record, while kept rows reuse their stored instance.
		if(ea30.getEa301s() != null) ea30.getEa301s().clear();
		for(int i=0; i<sprEa301s.getRowCount(); i++) {
			// Checked once per row, so a cancel request stops the build before anything reaches
			// the BO.
			if(super.isCancelado()) throw new ThreadCanceladaException();
			Ea301 ea301 = (Ea301) sprEa301s.getValueAt(i, "Instancia");
			// Rows with no stored instance are new totalizers and get a fresh Ea301.
			if(ea301 == null) ea301 = new Ea301();
			ea301.setEa301codigo(sprEa301s.getValorString(i, "Código"));
			ea301.setEa301valor(sprEa301s.getValorDecimal(i, "Valor"));
			ea301.setEa301numtot(sprEa301s.getValorInteger(i, "Número"));
			ea301.setEa301descrtot(sprEa301s.getValorString(i, "Descrição"));
			ea30.addToEa301s(ea301);
		}

		// Executa salvar
		ea30bo.gravarReducaoZ(ea30);

		return ea30;
	}

	private void txtEa30cooFocusLost(FocusEvent e) {
		// Runs when the number field loses focus, using the current serie and number values.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Unique key is serie plus number, narrowed by the company clause that RootDAO builds for
		// Ea30 and the client/server id.
		return ParametrosWhere.createWhere("ea30serie = :serie AND ea30coo = :coo "+
				RootDAO.getWhereEmpresa("AND", Ea30.class, getIdClientServer()),
				new String[]{"serie", "coo"},
				new Object[]{txtEa30serie.getValorString(), txtEa30coo.getValorInteger()});
	}

	private void nvgEa30tipoFocusLost(FocusEvent e) {
		// Acts only on insert. Once a non-null type is chosen the field is locked, so the value
		// rows cannot drift from the type; a null type leaves it editable and just clears the
		// rows.
		if(!getOperacao().equals("i")) return;
		Ab15 ab15 = (Ab15) controleEa30tipo.getObjeto();
		if(ab15 != null) nvgEa30tipo.setHabilitado(false);
		configurarSpreads(ab15);
	}

	/**
	 * Rebuilds the value rows for a type with no values filled in, so each "Valor" cell starts
	 * empty; any exception is reported through TelaErro instead of being thrown to the focus
	 * handler.
	 */
	private void configurarSpreads(Ab15 ab15) {
		try {
			// Apaga o spread de valores
			sprValores.apagarSpread();
			// if model isn't selected, cancels
			if(ab15 == null) return;
			// Prepara valores
			int i = 0;
			String nome;
			for(Iterator<Integer> cpoIt = mapNomeByCpo.keySet().iterator(); cpoIt.hasNext();) {
				int cpo = cpoIt.next();
				// Same filter as exibirObjeto, but here a type is always present, so zero-valued
				// template fields are always skipped.
				if(ab15.getValor(cpo).intValue() == 0) continue;
				nome = mapNomeByCpo.get(cpo);
				if(nome == null || nome.length() <= 0) continue;
				sprValores.addRow();
				sprValores.setValueAt(nome, i, "Nome");
				sprValores.setValueAt(cpo, i, "linha");
				i++;
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar as combos de valores do documento.");
		}
	}

	/************* INNER GET ***************/

	public Label getLabel1() { return label1; }

	/**
	 * Getters below return the field objects themselves, so callers act on the live components and
	 * helpers of this screen.
	 */
	public Ab01BO getAb01bo() { return ab01bo; }

	/**
	 * Returns null until windowLoad has run.
	 */
	public Map<Integer, String> getMapNomeByCpo() { return mapNomeByCpo; }

	public Label getLabel2() { return label2; }

	public Label getLabel3() { return label3; }

	public Panel getPanel1() { return panel1; }

	public Label getLabel4() { return label4; }

	public Label getLabel7() { return label7; }

	public TextFieldInteger getTxtEa30crz() { return txtEa30crz; }

	public Label getLabel8() { return label8; }

	public TextFieldNavegacao getNvgEa30tipo() { return nvgEa30tipo; }

	public Label getLblAb15nome() { return lblAb15nome; }

	public Label getLblAb15modelo() { return lblAb15modelo; }

	public Label getLabel9() { return label9; }

	public TextFieldInteger getTxtEa30numequip() { return txtEa30numequip; }

	public Ea30BO getEa30bo() { return ea30bo; }

	public Ea01DAO getEa01Dao() { return ea01Dao; }

	public Label getLabel5() { return label5; }

	public Label getLabel6() { return label6; }

	public Panel getPanel2() { return panel2; }

	public Panel getPanel3() { return panel3; }

	public ScrollPane getScrollPane2() { return scrollPane2; }

	public Spread getSprEa301s() { return sprEa301s; }

	/**
	 * Rows here are expected to carry a field number in the hidden "linha" column; rows added
	 * without it would break the write-back in executaSalvar.
	 */
	public Spread getSprValores() { return sprValores; }

	public TextFieldInteger getTxtEa30coo() { return txtEa30coo; }

	public TextFieldInteger getTxtEa30coof() { return txtEa30coof; }

	public TextFieldInteger getTxtEa30cooi() { return txtEa30cooi; }

	public TextFieldInteger getTxtEa30cro() { return txtEa30cro; }

	public TextFieldData getTxtEa30data() { return txtEa30data; }

	public TextFieldString getTxtEa30serie() { return txtEa30serie; }

	public ScrollPane getScrollPane1() { return scrollPane1; }
}
