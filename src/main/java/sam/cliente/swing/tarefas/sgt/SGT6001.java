/*
 * A Swing record screen for Ed10 records. Each record links an Ab80 entity, an Ab19 retention code
 * from group 24 and an Ab15 document type, and also holds dates, a number, notes and a grid of
 * Ed101 value lines, each keyed by an Ab19 code from group 25. The overrides exibirObjeto,
 * validarRegistro and comporObjeto move data between one Ed10 instance and the widgets, in and out
 * of the record. The second constructor stores preset values and sets exibeDados. windowLoad then
 * starts an include, operarTela copies the presets in, exibeDadosEntidade fills the grid from the
 * entity's Ab801 entries, and posSalvar closes the screen after saving. Leaving the number field
 * checks a five-part unique key, and deletion calls Ed10BO.excluirLancamento before the base
 * delete.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dialog;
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
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.Ed10BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab801DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab801;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/**
 * Both constructors hand the base class a fresh Ed10. Values move between that instance and the
 * widgets only through the overrides below.
 */
public class SGT6001 extends TelaCadastro
{
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEd10ent;
	private sam.cliente.swing.kernel.componentes.Label lblAa80na;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEd10cr;
	private sam.cliente.swing.kernel.componentes.Label lblAb19descrCR;
	private sam.cliente.swing.kernel.componentes.Label lblEd10data;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtEd10data;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtEd10origem;
	private sam.cliente.swing.kernel.componentes.Label lblEd10origem;
	private sam.cliente.swing.kernel.componentes.Label lblEd10obs;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrEd101s;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprEd101s;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02tipo;
	private sam.cliente.swing.kernel.componentes.Label labelDa02tipo;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEd10tipo;
	private sam.cliente.swing.kernel.componentes.Label lblAb15nome;
	private sam.cliente.swing.kernel.componentes.Label lblNumero;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtEd10num;
	private sam.cliente.swing.kernel.componentes.Label lblEd10emis;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtEd10emis;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtEd10obs;
	private sam.cliente.swing.kernel.componentes.Label lblAa80nome;
	private sam.cliente.swing.kernel.componentes.Panel pnlOperacao;
	private sam.cliente.swing.kernel.componentes.Button btnExcluirLctos;

	/**
	 * Each navigation control binds a code field and its description labels to one entity class,
	 * and getObjeto returns the selected instance or null.
	 */
	private ControleDeNavegacao controleEd10ent;
	private ControleDeNavegacao controleEd10cr;
	private ControleDeNavegacao controleEd10tipo;

	/**
	 * Resolves the Ab19 for each grid row from the Código column. In initComponents it is limited
	 * to group 25.
	 */
	private ControleDeNavegacao controleEd101cl;

	/**
	 * Preset values from the second constructor. They are read only when exibeDados is true, in
	 * operarTela and exibeDadosEntidade.
	 */
	private Long ab80id = null;
	private Date data;
	private Integer docNum = 0;
	private Date docData;
	private String observacao = null;
	/**
	 * Copied into the Valor cell of every row that exibeDadosEntidade fills. With the first
	 * constructor it stays zero.
	 */
	private Decimal valor = new Decimal(0);

	/**
	 * True only after the second constructor. It makes windowLoad start an include, operarTela
	 * copy the presets in, and posSalvar close the screen after a save.
	 */
	private boolean exibeDados = false;

	private Ed10BO ed10bo;
	private Ab801DAO ab801Dao;

	/**
	 * Construtor padrão da tela
	 * 
	 * @param parent
	 */
	public SGT6001(Frame parent)
	{
		super(parent, new Ed10());
		setTitle("SGT6001 - Lançamentos de IR - Entidades");
		initComponents();
	}

	/**
	 * Construtor para setar os dados na inclusão do registro
	 * 
	 * @param parent
	 * @param data
	 * @param docNum
	 * @param docData
	 * @param observacao
	 */
	public SGT6001(Dialog parent, Long id, Date data, Integer docNum, Date docData, String observacao,
			Decimal valor)
	{
		super(parent, new Ed10());
		setTitle("SGT6001 - Lançamentos de IR - Entidades");
		initComponents();

		// The presets are assigned after initComponents. That is enough, because they are read
		// later, in windowLoad and operarTela, not while the widgets are built.
		this.ab80id = id;
		this.data = data;
		this.docNum = docNum;
		this.docData = docData;
		this.observacao = observacao;
		this.valor = valor;
		this.exibeDados = true;
	}

	/**
	 * Builds the absolute layout, then connects the business object, the DAO, the navigation
	 * controls, the grid columns and the focus order. The grid columns must exist before
	 * controleEd101cl binds to them.
	 */
	protected void initComponents()
	{

		nvgEd10ent = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAa80na = new sam.cliente.swing.kernel.componentes.Label();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		nvgEd10cr = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb19descrCR = new sam.cliente.swing.kernel.componentes.Label();
		lblEd10data = new sam.cliente.swing.kernel.componentes.Label();
		txtEd10data = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtEd10origem = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		lblEd10origem = new sam.cliente.swing.kernel.componentes.Label();
		lblEd10obs = new sam.cliente.swing.kernel.componentes.Label();
		scrEd101s = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprEd101s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		pnlControleDa02tipo = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02tipo = new sam.cliente.swing.kernel.componentes.Label();
		nvgEd10tipo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb15nome = new sam.cliente.swing.kernel.componentes.Label();
		lblNumero = new sam.cliente.swing.kernel.componentes.Label();
		txtEd10num = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		lblEd10emis = new sam.cliente.swing.kernel.componentes.Label();
		txtEd10emis = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		txtEd10obs = new sam.cliente.swing.kernel.componentes.text.TextArea();
		lblAa80nome = new sam.cliente.swing.kernel.componentes.Label();
		pnlOperacao = new sam.cliente.swing.kernel.componentes.Panel();
		btnExcluirLctos = new sam.cliente.swing.kernel.componentes.Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed with setBounds, and the preferred size is
		// worked out from those bounds further below.
		contentPane.setLayout(null);

		//---- nvgEd10ent ----
		nvgEd10ent.setMaxLength(10);
		// Leaving the entity code field runs exibeDadosEntidade, which may fill the retention code
		// and the grid.
		nvgEd10ent.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				nvgEd10entFocusLost(e);
			}
		});
		contentPane.add(nvgEd10ent);
		nvgEd10ent.setBounds(56, 5, 101, 20);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(160, 5, 195, 20);

		//---- label1 ----
		label1.setText("Entidade");
		contentPane.add(label1);
		label1.setBounds(5, 10, 42, 14);

		//---- label4 ----
		label4.setText("Reten\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(5, 35, 50, 14);

		//---- nvgEd10cr ----
		nvgEd10cr.setMaxLength(4);
		nvgEd10cr.setUnique(true);
		nvgEd10cr.setValor(null);
		contentPane.add(nvgEd10cr);
		nvgEd10cr.setBounds(56, 30, 59, 20);

		//---- lblAb19descrCR ----
		lblAb19descrCR.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descrCR);
		lblAb19descrCR.setBounds(118, 30, 569, 20);

		//---- lblEd10data ----
		lblEd10data.setText("Data");
		contentPane.add(lblEd10data);
		lblEd10data.setBounds(5, 61, 30, 14);
		contentPane.add(txtEd10data);
		txtEd10data.setBounds(56, 55, 99, 20);

		//---- txtEd10origem ----
		txtEd10origem.setMaxLength(15);
		contentPane.add(txtEd10origem);
		txtEd10origem.setBounds(56, 80, 113, 21);

		//---- lblEd10origem ----
		lblEd10origem.setText("Origem");
		contentPane.add(lblEd10origem);
		lblEd10origem.setBounds(5, 87, 35, 14);

		//---- lblEd10obs ----
		lblEd10obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblEd10obs);
		lblEd10obs.setBounds(5, 115, 63, 14);

		//======== scrEd101s ========
		{
			scrEd101s.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP));

			//---- sprEd101s ----
			scrEd101s.setViewportView(sprEd101s);
		}
		contentPane.add(scrEd101s);
		scrEd101s.setBounds(4, 257, 683, 361);

		//======== pnlControleDa02tipo ========
		{
			pnlControleDa02tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02tipo.setLayout(null);

			//---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			pnlControleDa02tipo.add(labelDa02tipo);
			labelDa02tipo.setBounds(new Rectangle(new Point(7, 13), labelDa02tipo.getPreferredSize()));

			//---- nvgEd10tipo ----
			nvgEd10tipo.setMaxLength(5);
			pnlControleDa02tipo.add(nvgEd10tipo);
			nvgEd10tipo.setBounds(7, 27, 64, 21);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02tipo.add(lblAb15nome);
			lblAb15nome.setBounds(73, 27, 145, 21);

			//---- lblNumero ----
			lblNumero.setText("N\u00famero");
			pnlControleDa02tipo.add(lblNumero);
			lblNumero.setBounds(220, 13, 37, 14);

			//---- txtEd10num ----
			txtEd10num.setWorkLong(false);
			// 999999999 is below Integer.MAX_VALUE (2147483647), so any accepted number fits the
			// Integer read by getValorInteger.
			txtEd10num.setMaxValue(999999999L);
			// Leaving the number field checks the unique key at once, before saving.
			txtEd10num.addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusLost(FocusEvent e)
				{
					txtEd10numFocusLost(e);
				}
			});
			pnlControleDa02tipo.add(txtEd10num);
			txtEd10num.setBounds(220, 27, 73, 21);

			//---- lblEd10emis ----
			lblEd10emis.setText("Emiss\u00e3o");
			pnlControleDa02tipo.add(lblEd10emis);
			lblEd10emis.setBounds(298, 13, 39, 14);
			pnlControleDa02tipo.add(txtEd10emis);
			txtEd10emis.setBounds(298, 27, 99, 21);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom child edge plus the right
				// and bottom insets. For example, txtEd10emis at x 298 with width 99 gives a width
				// of 397 before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleDa02tipo.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleDa02tipo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02tipo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02tipo.setMinimumSize(preferredSize);
				pnlControleDa02tipo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02tipo);
		pnlControleDa02tipo.setBounds(280, 51, 405, 54);

		//======== scrollPane1 ========
		{

			//---- txtEd10obs ----
			scrollPane1.setViewportView(txtEd10obs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 130, 682, 125);

		//---- lblAa80nome ----
		lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80nome);
		lblAa80nome.setBounds(357, 5, 330, 20);

		//======== pnlOperacao ========
		{
			pnlOperacao.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlOperacao.setLayout(null);

			//---- btnExcluirLctos ----
			btnExcluirLctos.setText("Excluir Lan\u00e7amentos");
			btnExcluirLctos.setMnemonic('X');
			btnExcluirLctos.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnExcluirLctosActionPerformed(e);
				}
			});
			pnlOperacao.add(btnExcluirLctos);
			btnExcluirLctos.setBounds(5, 15, 225, 23);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlOperacao.getComponentCount(); i++)
				{
					Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOperacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOperacao.setMinimumSize(preferredSize);
				pnlOperacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOperacao);
		pnlOperacao.setBounds(4, 618, 683, 45);

		{ // compute preferred size
			// The same rule for the whole window. The widest edge is 687 (lblAb19descrCR at 118
			// plus 569) and the lowest is 663 (pnlOperacao at 618 plus 45).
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
		// pack uses the preferred size set just above, and centering comes after it so the final
		// size is known.
		pack();
		setLocationRelativeTo(getOwner());

		ed10bo = ProcessoMultitec.factory.getEd10BO();
		ab801Dao = RootDAO.factory.getAb801DAO();

		txtEd10data.setExibeDefault(true);
		controleEd10ent = new ControleDeNavegacao(Ab80.class);
		controleEd10ent.adicionaComponente(nvgEd10ent, "ab80codigo");
		controleEd10ent.adicionaComponente(lblAa80na, "aa80na");
		controleEd10ent.adicionaComponente(lblAa80nome, "aa80nome");

		controleEd10tipo = new ControleDeNavegacao(Ab15.class);
		controleEd10tipo.adicionaComponente(nvgEd10tipo, "ab15codigo");
		controleEd10tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Limits the retention lookup to Ab19 rows in group 24, combined with RootDAO's standard
		// where clause for this client server.
		controleEd10cr = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice)
			{
				return ParametrosWhere
						.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleEd10cr.adicionaComponente(nvgEd10cr, "ab19codigo");
		controleEd10cr.adicionaComponente(lblAb19descrCR, "ab19descr");

		// Other methods reach cells by column name. The instance column holds the Ed101 shown in
		// each row, so comporObjeto can update existing lines instead of always creating new ones.
		sprEd101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Código")
				.setLarguraTexto(5));
		sprEd101s.adicionaColuna(new ColunaString().setNome("Lançamento").setEditavel(false).setLarguraTexto(85));
		sprEd101s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(15));
		sprEd101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEd101s.configuraSpread();

		// Same filtering as the retention control, but group 25, for the codes of the value lines.
		controleEd101cl = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice)
			{
				return ParametrosWhere
						.createWhere("ab19grupo = 25 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
		};
		// Binds ab19codigo to the Código column and ab19descr to the read-only Lançamento column,
		// so entering a code fills its description.
		controleEd101cl.adicionaComponente(sprEd101s, "ab19codigo", "Código", true);
		controleEd101cl.adicionaComponente(sprEd101s, "ab19descr", "Lançamento");

		getMenu().setMenuImprimirEnabled(true);
		setEntidadesObrigatorias(Aa80.class, Ab19.class, Ab15.class);
		setComponenteFocoDefault(nvgEd10ent);
		// Tab moves through the header fields in screen order and ends in the grid.
		setFocusOrder(nvgEd10ent, nvgEd10cr, txtEd10data, txtEd10origem, nvgEd10tipo, txtEd10num, txtEd10emis,
				txtEd10obs, sprEd101s);

		this.setExibeControleThread(true);
	}

	@Override
	protected void windowLoad()
	{
		if (this.exibeDados)
		{
			this.setRegistro(null);
			incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
		}
	}

	@Override
	protected void operarTela()
	{
		// Origin is never typed by the user. It is stamped as DIGITAÇÃO in include mode or shown
		// from the stored record.
		txtEd10origem.setHabilitado(false);
		if (this.getOperacao().equals("i"))
		{
			txtEd10origem.setValor("DIGITAÇÃO");
			if (this.exibeDados)
			{
				// exibeDadosEntidade fills the grid only when it has no rows, so the grid is
				// cleared first. The entity must be set before the call because the method reads
				// controleEd10ent.
				sprEd101s.apagarSpread();
				controleEd10ent.setObjetoIdTextFieldNavegacao(ab80id);
				exibeDadosEntidade();

				txtEd10data.setValor(data);
				txtEd10num.setValor(docNum);
				txtEd10emis.setValor(docData);
				txtEd10obs.setValor(observacao);
			}
		}
		// The delete-entries button is enabled only in operation "c". Every other mode disables
		// it.
		btnExcluirLctos.setHabilitado(this.getOperacao().equals("c"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj)
	{
		Ed10 ed10 = (Ed10) obj;
		controleEd10ent.setObjetoIdTextFieldNavegacao(ed10.getAb80() == null ? null : ed10.getAb80().getAb80id());
		controleEd10cr.setObjetoIdTextFieldNavegacao(ed10.getAb19() == null ? null : ed10.getAb19().getAb19id());
		txtEd10data.setValor(ed10.getEd10data());
		controleEd10tipo.setObjetoIdTextFieldNavegacao(ed10.getAb15() == null ? null : ed10.getAb15().getAb15id());
		txtEd10num.setValor(ed10.getEd10num());
		txtEd10emis.setValor(ed10.getEd10emis());
		txtEd10obs.setValor(ed10.getEd10obs());
		txtEd10origem.setValor(ed10.getEd10origem());
		txtNivel.setValor(ed10.getEd10nv());

		sprEd101s.apagarSpread();
		int row = 0;
		// Rows appear in Ab19 code order. A TreeSet treats equal codes as one element, so of two
		// Ed101 with the same code, or two with no Ab19 (both compared as ""), only the first one
		// added is kept.
		TreeSet<Ed101> lancamentos = new TreeSet<Ed101>(new Comparator<Ed101>()
		{
			@Override
			public int compare(Ed101 o1, Ed101 o2)
			{
				// An item with no Ab19 sorts first.
				String c1 = o1.getAb19() == null ? "" : o1.getAb19().getAb19codigo();
				String c2 = o2.getAb19() == null ? "" : o2.getAb19().getAb19codigo();
				return c1.compareTo(c2);
			}
		});
		lancamentos.addAll(ed10.getEd101s());

		for (Ed101 ed101 : lancamentos)
		{
			if (ed101 == null)
				continue;
			// row counts grid rows separately from the loop. Value, Ab19 and instance are all
			// written to the row just added.
			sprEd101s.addRow();
			sprEd101s.setValueAt(ed101.getEd101valor(), row, "Valor");
			controleEd101cl.setObjetoIdSpread(ed101.getAb19() == null ? null : ed101.getAb19().getAb19id(), row);
			sprEd101s.setValueAt(ed101, row, "instancia");
			row++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		if (sprEd101s.getRowCount() == 0)
		{
			// A blank row is added first so the exception can point at row 0, column Código, for
			// the user to fill in.
			sprEd101s.addRow();
			throw new ValidacaoSpreadException("Necessário informar os valores de IR.", sprEd101s, 0, "Código");
		}

		// Codes seen so far. For example, codes A, B, A pass rows 0 and 1 and fail at row 2.
		Set<String> lancamentos = new HashSet<String>();
		for (int i = 0; i < sprEd101s.getRowCount(); i++)
		{
			String lancamento = sprEd101s.getValorString(i, "Código");
			if ((lancamentos.size() > 0) && (lancamentos.contains(lancamento)))
				throw new ValidacaoSpreadException("Existem códigos de lançamentos para valores de IR repetidos.",
						sprEd101s, i, "Código");
			lancamentos.add(lancamento);

			if (sprEd101s.getValorDecimal(i, "Valor").equals(0.0))
				throw new ValidacaoSpreadException("O valor de IR não pode ser zero.", sprEd101s, i, "Valor");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException
	{
		Ed10 ed10 = (Ed10) obj;
		ed10.setAb80((Ab80) controleEd10ent.getObjeto());
		ed10.setAb19((Ab19) controleEd10cr.getObjeto());
		ed10.setEd10data(txtEd10data.getValorDate());
		ed10.setAb15((Ab15) controleEd10tipo.getObjeto());
		ed10.setEd10num(txtEd10num.getValorInteger());
		ed10.setEd10emis(txtEd10emis.getValorDate());
		ed10.setEd10obs(txtEd10obs.getValorString());
		ed10.setEd10origem(txtEd10origem.getValorString());
		// The company comes from the system variables, looked up by the record's own
		// centralizing-company name.
		ed10.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ed10.getNomeEmpCentralizadora()));
		ed10.setEd10du(this.getDataUsrUltimaAlteracao());
		ed10.setEd10nv(txtNivel.getValorInteger());

		// Valores
		if (ed10.getEd101s() != null)
			ed10.getEd101s().clear();
		for (int i = 0; i < sprEd101s.getRowCount(); i++)
		{
			// Checked once per row so a long grid can be stopped. Throwing here leaves the Ed101
			// list only partly rebuilt.
			if (this.isCancelado())
				throw new ThreadCanceladaException();

			Ed101 ed101 = (Ed101) sprEd101s.getValueAt(i, "Instancia");
			if (ed101 == null)
				ed101 = new Ed101();

			// The progress message names the code of the row being composed.
			this.setMensagem("Compondo valor do lançamento: " + sprEd101s.getValorString(i, "Código"));
			ed101.setAb19((Ab19) controleEd101cl.getObjetoInSpread(i));
			ed101.setEd101valor(sprEd101s.getValorDecimal(i, "Valor"));
			ed10.addToEd101s(ed101);
		}
	}

	@Override
	protected void posSalvar(boolean g_alterando)
	{
		super.posSalvar(g_alterando);
		if (this.exibeDados)
			this.dispose();
	}

	@Override
	protected void executaExcluir() throws Exception
	{
		ed10bo.excluirLancamento((Ed10) this.getRegistro());
		super.executaExcluir();
	}

	@Override
	protected void executaImprimir()
	{
		// Opens SGT6001L1 with this screen as its parent.
		new SGT6001L1(this).setVisible(true);
	}

	private void txtEd10numFocusLost(FocusEvent e)
	{
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		Ab80 ent = (Ab80) controleEd10ent.getObjeto();
		Ab19 cr = (Ab19) controleEd10cr.getObjeto();
		Ab15 tipo = (Ab15) controleEd10tipo.getObjeto();
		return ParametrosWhere.createWhere("ed10ent = :ent AND ed10data = :data AND ed10cr = :cr AND ed10tipo = :tipo AND ed10num = :num "
				+ RootDAO.getWhereEmpresa("AND", Ed10.class, getIdClientServer()), new String[]
		{ "ent", "data", "cr", "tipo", "num" }, new Object[]
		{ ent == null ? null : ent.getAb80id(), txtEd10data.getValorDate(), cr == null ? null : cr.getAb19id(), tipo == null ? null : tipo.getAb15id(),
				txtEd10num.getValorInteger() });
	}

	private void nvgEd10entFocusLost(FocusEvent e)
	{
		exibeDadosEntidade();
	}

	/**
	 * Fills data only when the grid is empty, an entity is chosen and no retention code is set, so
	 * going back to the entity field never overwrites what the user entered. It takes the entity's
	 * first Ab801 entry for the retention code, then adds one row for each Ab801 under that code.
	 */
	private void exibeDadosEntidade()
	{
		try
		{
			Ab80 aux = (Ab80) controleEd10ent.getObjeto();
			if ((sprEd101s.getRowCount() == 0) && (aux != null) && (controleEd10cr.getObjeto() == null))
			{
				Ab801 ab801 = ab801Dao.findPrimeiroLancamento(aux.getAb80id());
				if (ab801 != null)
				{
					// The retention code comes from the first entry, and that same id then selects
					// which entries fill the grid.
					controleEd10cr.setObjetoIdTextFieldNavegacao(ab801.getAb19ByAb801cr().getAb19id());

					List<Ab801> ab801s = ab801Dao.findLctosByCodRetencao(aux.getAb80id(), ab801.getAb19ByAb801cr()
							.getAb19id());
					if ((ab801s != null) && (ab801s.size() > 0))
					{
						int row = 0;
						for (Ab801 lancamento : ab801s)
						{
							sprEd101s.addRow();
							// Each row's Ab19 comes from the entry's cl relation, or is left empty
							// when the entry has none.
							controleEd101cl.setObjetoIdSpread(lancamento.getAb19ByAb801cl() == null ? null
									: lancamento.getAb19ByAb801cl().getAb19id(), row);
							// Every row gets the same valor, which is zero unless the second
							// constructor supplied one.
							sprEd101s.setValueAt(valor, row, "Valor");
							row++;
						}
					}
				}
			}
		} catch (Exception e)
		{
			// Lookup or DAO failures are shown in an error window instead of escaping the focus
			// handler.
			TelaErro.trataErro(e, "Erro ao exibir dados da entidade.");
		}
	}

	private void btnExcluirLctosActionPerformed(ActionEvent e)
	{
		try
		{
			new SGT6001P1(this).setVisible(true);
			super.executaAtualizar();
		} catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao carregar tarefa SGT6001P1 - Exclusão de Lançamentos.");
		}
	}

	/**
	 * Plain accessors for the widgets, navigation controls, preset values and business object.
	 * None of them copies or changes state.
	 */
	public TextFieldNavegacao getNvgEd10ent()
	{
		return nvgEd10ent;
	}

	public ControleDeNavegacao getControleEd101cl()
	{
		return controleEd101cl;
	}

	public ControleDeNavegacao getControleEd10cr()
	{
		return controleEd10cr;
	}

	public ControleDeNavegacao getControleEd10ent()
	{
		return controleEd10ent;
	}

	public ControleDeNavegacao getControleEd10tipo()
	{
		return controleEd10tipo;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public Label getLabelDa02tipo()
	{
		return labelDa02tipo;
	}

	public Label getLblAa80na()
	{
		return lblAa80na;
	}

	public Label getLblAa80nome()
	{
		return lblAa80nome;
	}

	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}

	public Label getLblAb19descrCR()
	{
		return lblAb19descrCR;
	}

	public Label getLblEd10data()
	{
		return lblEd10data;
	}

	public Label getLblNumero()
	{
		return lblNumero;
	}

	public Long getAb80id()
	{
		return ab80id;
	}

	public Date getData()
	{
		return data;
	}

	public Integer getDocNum()
	{
		return docNum;
	}

	public Date getDocData()
	{
		return docData;
	}

	public String getObservacao()
	{
		return observacao;
	}

	public boolean isExibeDados()
	{
		return exibeDados;
	}

	public Ed10BO getEd10bo()
	{
		return ed10bo;
	}

	public Label getLblEd10emis()
	{
		return lblEd10emis;
	}

	public Label getLblEd10obs()
	{
		return lblEd10obs;
	}

	public Label getLblEd10origem()
	{
		return lblEd10origem;
	}

	public Panel getPnlControleDa02tipo()
	{
		return pnlControleDa02tipo;
	}

	public ScrollPane getScrEd101s()
	{
		return scrEd101s;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public TextFieldNavegacao getNvgEd10cr()
	{
		return nvgEd10cr;
	}

	public TextFieldData getTxtEd10data()
	{
		return txtEd10data;
	}

	public TextFieldNavegacao getNvgEd10tipo()
	{
		return nvgEd10tipo;
	}

	public TextFieldInteger getTxtEd10num()
	{
		return txtEd10num;
	}

	public TextFieldData getTxtEd10emis()
	{
		return txtEd10emis;
	}

	public TextFieldString getTxtEd10origem()
	{
		return txtEd10origem;
	}

	public Spread getSprEd101s()
	{
		return sprEd101s;
	}

	public TextArea getTxtEd10obs()
	{
		return txtEd10obs;
	}
}
