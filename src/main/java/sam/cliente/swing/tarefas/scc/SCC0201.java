/*
 * Shows the commission calculations stored for one representative as read-only rows in a grid, and
 * lets the user change only the SCF and SGC combo values before saving. isTarefaValida loads the
 * value-field names and the document type. initComponents builds one decimal column per field that
 * document flags, and exibirObjeto fills the rows with the same filter, so column names and cell
 * names match. windowLoad fills the two combos, and executaSalvar writes every row back through
 * the Dc02 instance kept in the hidden "Instancia" column.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc02;

public class SCC0201 extends TelaCadastro {

	private TextFieldNavegacao nvgDc02rep;
	private Label lblAa80na;
	private Label labelDa02tipo;
	private TextFieldNavegacao nvgAb15;
	private Label lblAb15nome;
	private Label label1;
	private ScrollPane scrollPane1;
	private Spread sprDc02s;
	private ControleDeNavegacao controleDc02rep;
	private ControleDeNavegacao controleAb15;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Dc02DAO dc02Dao;
	/**
	 * Maps a value-field number to its column name; filled in isTarefaValida, where key 130 is
	 * removed so that field never gets a column.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Document type read from the general parameters; its per-field flags decide which value
	 * columns exist.
	 */
	private Ab15 ab15;
	private Ab01BO ab01bo;

	/**
	 * Construtor de classe
	 * 
	 * @param owner
	 */
	public SCC0201(Frame owner) {
		// Passes a prototype entity, the search list columns as "field;label", the same columns
		// with a type letter, and a join clause that reaches Ab80 and Aa80 so that ab80codigo and
		// aa80na can be listed next to the Dc02 fields.
		super(owner, new Dc02(), new String[] {
				"dc02data;Data do Cálculo",
				"ab80codigo;Representante",
				"aa80na;Nome",
				"dc02dtcredi;Data de Crédito Inicial",
				"dc02dtcredf;Data de Crédito Final",
				"dc02scf;SCF",
				"dc02sgc;SGC",
		},

		new String[] {
				"dc02data;Data do Cálculo;D",
				"ab80codigo;Representante;C",
				"aa80na;Nome;N",
				"dc02dtcredi;Data de Crédito Inicial;N",
				"dc02dtcredf;Data de Crédito Final;N",
				"dc02scf;SCF;N",
				"dc02sgc;SGC;N",
		}, "INNER JOIN Ab80 ON ab80id = dc02rep INNER JOIN Aa80 ON aa80id = ab80ent");
		setTitle("SCC0201 - Cálculos Efetuados");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Relies on isTarefaValida having already set mapNomeByCpo and ab15, because the column loop
	 * below reads both.
	 */
	protected void initComponents() {
		nvgDc02rep = new TextFieldNavegacao();
		lblAa80na = new Label();
		labelDa02tipo = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label1 = new Label();
		scrollPane1 = new ScrollPane();
		sprDc02s = new Spread();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by the setBounds calls below.
		contentPane.setLayout(null);

		// ---- nvgDc02rep ----
		nvgDc02rep.setMaxLength(10);
		contentPane.add(nvgDc02rep);
		nvgDc02rep.setBounds(82, 6, 101, 20);

		// ---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(187, 6, 273, 20);

		// ---- labelDa02tipo ----
		labelDa02tipo.setText("Documento");
		contentPane.add(labelDa02tipo);
		labelDa02tipo.setBounds(465, 12, 56, 14);

		// ---- nvgAb15 ----
		nvgAb15.setMaxLength(5);
		contentPane.add(nvgAb15);
		nvgAb15.setBounds(524, 6, 67, 20);

		// ---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(593, 6, 223, 20);

		// ---- label1 ----
		label1.setText("Representante");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 12), label1.getPreferredSize()));

		// ---- sprDc02s ----
		sprDc02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprDc02s);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 35, 1005, 599);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child; the scroll pane
			// gives 5+1005=1010 wide and 35+599=634 high, before the right and bottom insets are
			// added.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		// Fim do método auto-gerado.

		aa131Dao = RootDAO.factory.getAa131DAO();
		dc02Dao = RootDAO.factory.getDc02DAO();

		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		controleDc02rep = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idServer) {
				// Restricts representative lookup to Ab80 rows with ab80rep = 1, plus the default
				// where clause for this screen's client server.
				return ParametrosWhere.createWhere("ab80rep = :rep " +
						RootDAO.getWherePadrao("AND", Ab80.class, SCC0201.this.getIdClientServer()), "rep", Integer.valueOf(1));
			}

		};
		controleDc02rep.adicionaComponente(nvgDc02rep, "ab80codigo");
		controleDc02rep.adicionaComponente(lblAa80na, "aa80na");
		// - 4o Passo -
		// Para o controle de spread:
		sprDc02s.adicionaColuna(new ColunaData(0)
		.setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprDc02s.adicionaColuna(new ColunaData(0)
		.setNome("Crédito Inicial").setLarguraTexto(10).setEditavel(false));
		sprDc02s.adicionaColuna(new ColunaData(0)
		.setNome("Crédito Final").setLarguraTexto(10).setEditavel(false));
		// Combos start with no items; windowLoad adds the legend entries once the window loads.
		sprDc02s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1)
		.setNome("SCF").setLarguraTexto(8));
		sprDc02s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1)
		.setNome("SGC").setLarguraTexto(8));
		// A decimal column is added only when the document flags the field with 1 and the field
		// has a name; exibirObjeto applies the same test, so it writes only to columns that exist
		// here.
		for (Integer cpo : mapNomeByCpo.keySet()) {
			if (verificaValorDocumento(cpo, ab15)) {
				String nome = mapNomeByCpo.get(cpo);
				if (nome != null) {
					// Value cells accept 0 to 99999999.999999 and are read-only.
					sprDc02s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999D))
					.setNome(nome).setLarguraTexto(16).setEditavel(false));
				}
			}
		}
		// Hidden-purpose column holding the Dc02 instance of each row, which executaSalvar reads
		// back to update the same record.
		sprDc02s.adicionaColuna(new ColunaInstancia()
		.setNome("Instancia")
		);
		sprDc02s.setPermiteInclusao(false);
		sprDc02s.setPermiteExclusao(false);
		sprDc02s.configuraSpread();

		// - 5o Passo -
		// Para desabilitar botões de inclusão, alteração ou exclusão:
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);
		txtNivel.setVisible(false);
		super.setComponenteFocoDefault(sprDc02s);
		super.setFocusOrder(sprDc02s);
		super.setExibeControleThread(true);
	}

	/**
	 * Loads the field-name map and the document type named by the "DOCCALCCOMIS" parameter of
	 * module "SCC". Returns true only when that document is found; a missing document shows a
	 * message and any exception goes to the error screen, both returning false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab15Dao = RootDAO.factory.getAb15DAO();
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			mapNomeByCpo.remove(130);
			String ab15codigo = ab01Dao.findOneStringByCcp("DOCCALCCOMIS", "SCC");
			ab15 = ab15Dao.findByUniqueKey(ab15codigo);
			if (ab15 != null) {
				return true;
			} else {
				Mensagem.exibirMensagem("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.", TipoMensagem.INFORMATION);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tarefa.");
		}
		return false;
	}

	@Override
	protected void windowLoad() {
		((ColunaComboBox)sprDc02s.getColuna("SCF")).addItens(aa131Dao.findLegendaByNome("dc02scf"));
		((ColunaComboBox)sprDc02s.getColuna("SGC")).addItens(aa131Dao.findLegendaByNome("dc02sgc"));
	}

	@Override
	protected void operarTela() {
		// Alter is enabled for any operation other than "a", compared without case.
		if (!getOperacao().equalsIgnoreCase("a")) {
			super.getMenu().habilitaAlterar(true);
		}
		// The document field always shows the configured document and, like the representative
		// field, cannot be edited.
		controleAb15.setObjetoIdTextFieldNavegacao(ab15 == null ? null : ab15.getAb15id());
		nvgAb15.setHabilitado(false);
		nvgDc02rep.setHabilitado(false);
	}

	/**
	 * Rebuilds the grid from scratch: clears it, shows the representative of the chosen Dc02, then
	 * adds one row per calculation the DAO returns for that representative. A null or empty list
	 * leaves the grid empty.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		sprDc02s.apagarSpread();
		Dc02 dc02 = (Dc02) entidade;
		controleDc02rep.setObjetoIdTextFieldNavegacao(dc02.getAb80() == null ? null : dc02.getAb80().getAb80id());
		List<Dc02> dc02s = dc02Dao.findCalculosByRepAndEmpresa(dc02.getAb80().getAb80id());
		if (dc02s != null && dc02s.size() > 0) {
			// lin tracks the row just added, since addRow appends at the end of a grid cleared
			// above.
			int lin = 0;
			for (Dc02 d : dc02s) {
				sprDc02s.addRow();
				sprDc02s.setValueAt(d.getDc02data(), lin, "Data");
				sprDc02s.setValueAt(d.getDc02dtcredi(), lin, "Crédito Inicial");
				sprDc02s.setValueAt(d.getDc02dtcredf(), lin, "Crédito Final");
				sprDc02s.setValueAt(d.getDc02scf(), lin, "SCF");
				sprDc02s.setValueAt(d.getDc02sgc(), lin, "SGC");
				for (Integer cpo : mapNomeByCpo.keySet()) {
					if (verificaValorDocumento(cpo, ab15)) {
						String nome = mapNomeByCpo.get(cpo);
						if (nome != null) {
							sprDc02s.setValueAt(d.getValor(cpo), lin, nome);
						}

					}
				}
				sprDc02s.setValueAt(d, lin, "Instancia");
				// Once a calculation has a date, its SCF and SGC cells are locked, so only undated
				// rows stay editable.
				if (d.getDc02data() != null) {
					sprDc02s.setCellEnabled(false, lin, "SCF");
					sprDc02s.setCellEnabled(false, lin, "SGC");
				}
				lin++;
			}
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Dc02 entidade = null;
		for (int l = 0; l < sprDc02s.getRowCount(); l++) {
			// Progress text shown while saving, naming the row by its date.
			super.setMensagem("Salvando cálculo: " + sprDc02s.getValorString(l, "Data"));
			entidade = (Dc02)sprDc02s.getValueAt(l, "Instancia");
			if (entidade == null) {
				entidade = new Dc02();
			}
			entidade.setDc02scf(sprDc02s.getValorInteger(l, "SCF"));
			entidade.setDc02sgc(sprDc02s.getValorInteger(l, "SGC"));
			dc02Dao.saveOrUpdate(entidade);
		}
		return entidade;
	}

	/**
	 * Método que verifica se o tipo de valor determinado no documento se refere
	 * ao valor estabelecido
	 * 
	 * @param valor
	 * @param ab15
	 * @return
	 */
	private boolean verificaValorDocumento(Integer valor, Ab15 ab15) {
		if (ab15 == null) {
			return false;
		}
		return ab15.getValor(valor).intValue() == 1;
	}

	/**
	 * Accessors below expose the DAOs, document and components built in initComponents and
	 * isTarefaValida; before those run they return null.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab15 getAb15() {
		return ab15;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleDc02rep() {
		return controleDc02rep;
	}

	public Dc02DAO getDc02Dao() {
		return dc02Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}

	public TextFieldNavegacao getNvgDc02rep() {
		return nvgDc02rep;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDc02s() {
		return sprDc02s;
	}

}
