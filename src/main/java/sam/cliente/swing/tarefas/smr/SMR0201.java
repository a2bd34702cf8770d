/*
 * Swing registration screen for a service schedule. Each record ties one patrimonial asset (Ab25)
 * to a grid of scheduled services (Be051). initComponents lays out the fields, sizes the window
 * and binds navigation controls to the asset field and to grid columns. exibirObjeto fills the
 * screen from a Be05, validarRegistro checks the asset and every row, and executaSalvar rebuilds
 * the Be051 list from the grid and hands it to be05bo.agendarServico. Grid column names are shared
 * string keys between column definitions, navigation controls and value reads and writes, so
 * renaming a column means renaming every use.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.Be05BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;
import sam.vo.smr.Be05;
import sam.vo.smr.Be051;
import sam.vo.smr.Be25;

public class SMR0201 extends TelaCadastro {

	private Label label1;
	private ScrollPane scrollPane;
	private Spread sprBe051s;
	private TextFieldNavegacao nvgBe05bem;
	private Label lblAb25Nome;
	private Label label6;
	private Label lblAb20Nome;
	private TextFieldNavegacao nvgAb25cc;
	private ControleDeNavegacao controleBe05bem;
	private ControleDeNavegacao controleBe051serv;
	private ControleDeNavegacao controleBe051resp;
	private ControleDeNavegacao controleBe051undNeg;
	private ControleDeNavegacao controleBe051exec;
	private ControleDeNavegacao controleBe051os;
	private Be05BO be05bo;

	public SMR0201(Frame owner) {
		// The join clause brings Ab25 in through be05bem and Ab20 through ab25cc, which supplies
		// the ab25 and ab20 fields named in both descriptor arrays. The LEFT join keeps assets
		// that have no cost center.
		super(owner, new Be05(), new String[] {
				"ab25codigo;Código",
				"ab25nome;Nome",
				"ab20codigo;C.Custo",
				"ab20nome;Nome C.Custo"
			}, new String[] {
					"ab25codigo;Código;C",
					"ab25nome;Nome;C",
					"ab20codigo;C.Custo;N",
					"ab20nome;Nome C.Custo;N"
			}, "INNER JOIN Ab25 ON be05bem = ab25id LEFT JOIN Ab20 ON ab20id = ab25cc");
		this.setTitle("SMR0201 - Agenda de Serviços");
		initComponents();
	}

	protected void initComponents() {
		this.label1 = new Label();
		this.scrollPane = new sam.cliente.swing.kernel.componentes.ScrollPane();
		this.sprBe051s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		this.nvgBe05bem = new TextFieldNavegacao();
		this.lblAb25Nome = new Label();
		this.label6 = new Label();
		this.lblAb20Nome = new Label();
		this.nvgAb25cc = new TextFieldNavegacao();

		//======== this ========
		Container contentPane = this.getContentPane();
		// Absolute positioning: every component is placed with setBounds, and the sizing loop
		// below relies on those bounds.
		contentPane.setLayout(null);

		//---- label1 ----
		this.label1.setText("Bem patrimonial");
		contentPane.add(this.label1);
		this.label1.setBounds(6, 14, 75, 14);

		//======== scrollPane ========
		this.scrollPane.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

		//---- sprBe051s ----
		this.sprBe051s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		this.scrollPane.setViewportView(this.sprBe051s);
		contentPane.add(this.scrollPane);
		this.scrollPane.setBounds(6, 35, 1004, 599);

		//---- nvgBe05bem ----
		this.nvgBe05bem.setMaxLength(10);
		this.nvgBe05bem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgBe05bemFocusLost(e);
			}
		});
		contentPane.add(this.nvgBe05bem);
		this.nvgBe05bem.setBounds(85, 8, 99, 20);

		//---- lblAb25Nome ----
		this.lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb25Nome);
		this.lblAb25Nome.setBounds(186, 8, 371, 20);

		//---- label6 ----
		this.label6.setText("Centro de Custo");
		contentPane.add(this.label6);
		this.label6.setBounds(570, 15, 79, 13);

		//---- lblAb20Nome ----
		this.lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb20Nome);
		this.lblAb20Nome.setBounds(742, 8, 268, 20);

		//---- nvgAb25cc ----
		this.nvgAb25cc.setMaxLength(7);
		this.nvgAb25cc.setEnabled(false);
		contentPane.add(this.nvgAb25cc);
		this.nvgAb25cc.setBounds(652, 8, 88, 20);

		// Calcula o tamanho dos componentes e configura a tela automaticamente
        Dimension di = new Dimension();
        // Takes the farthest right and bottom edge of any child. The scroll pane gives 6+1004=1010
        // by 35+599=634, and lblAb20Nome also ends at 742+268=1010, so di becomes 1010x634 before
        // the insets are added.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle re = contentPane.getComponent(i).getBounds();
            di.width = Math.max(re.x + re.width, di.width);
            di.height = Math.max(re.y + re.height, di.height);
        }
        Insets in = contentPane.getInsets();
        di.width += in.right;
        di.height += in.bottom;
        contentPane.setMinimumSize(di);
        contentPane.setPreferredSize(di);
        // pack runs after the preferred size is set, so the window fits the computed area; it is
        // then centered on the owner frame.
        pack();
        setLocationRelativeTo(getOwner());

  		// The business object is only used in executaSalvar to persist the schedule.
  		this.be05bo = ProcessoMultitec.factory.getBe05BO();

  		//---- controle de navegação ----
  		this.controleBe05bem = new ControleDeNavegacao(Ab25.class, "LEFT JOIN Ab20 ON ab20id = ab25cc") {
  			@Override
  			public ParametrosWhere getWhereNavegacao(Integer linha) {
  				ParametrosWhere w = ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0201.this.getIdClientServer()),
  						"smr", 1);
  				return w;
  			}
  		};
  		// Choosing an asset fills its name and cost center code and name; the cost center field
  		// stays disabled, so these three act as display only.
  		this.controleBe05bem.adicionaComponente(this.nvgBe05bem, "ab25codigo");
  		this.controleBe05bem.adicionaComponente(this.lblAb25Nome, "ab25nome");
  		this.controleBe05bem.adicionaComponente(this.nvgAb25cc, "ab20codigo");
  		this.controleBe05bem.adicionaComponente(this.lblAb20Nome, "ab20nome");
  		//---- controle de navegação ----
  		//---- spread ----
  		this.sprBe051s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9));
  		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Serviço").setLarguraTexto(11));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Classificação").setLarguraTexto(20).setEditavel(false));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Pré Procedimento").setLarguraTexto(60));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Pós Procedimento").setLarguraTexto(60));
  		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("Unidade de Negócio").setLarguraTexto(21));
  		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Responsável").setLarguraTexto(10));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Nome Responsável").setLarguraTexto(40).setEditavel(false));
  		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Executor").setLarguraTexto(10));
  		this.sprBe051s.adicionaColuna(new ColunaString().setNome("Nome Executor").setLarguraTexto(40).setEditavel(false));
  		this.sprBe051s.adicionaColuna(new ColunaHora().setNome("Início").setLarguraTexto(5));
  		this.sprBe051s.adicionaColuna(new ColunaHora(true).setNome("Tempo (Min)").setLarguraTexto(8));
  		this.sprBe051s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Period. Dias").setLarguraTexto(8));
  		// O.S. is not editable and executaSalvar never writes it back, so an existing row keeps
  		// its loaded Be25 and a new row gets none.
  		this.sprBe051s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false)).setNome("O.S.").setLarguraTexto(10).setEditavel(false));
  		// Holds the Be051 object behind each row so that saving updates that same entity instead
  		// of creating a new one.
  		this.sprBe051s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
  		this.sprBe051s.configuraSpread();
  		//---- spread ----
  		//---- controle de navegação spread ----
  		this.controleBe051serv = new ControleDeNavegacao(Be01.class);
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01codigo", "Serviço", true);
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01descr", "Descrição");
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01clas", "Classificação");
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01detalhe", "Detalhamento");
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01preproc", "Pré Procedimento");
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01posproc", "Pós Procedimento");
  		this.controleBe051serv.adicionaComponente(this.sprBe051s, "be01tempo", "Tempo (Min)");

  		// Responsible and executor both look up Ab83 but need separate controls, one per column
  		// pair, because they are two independent references on a row.
  		this.controleBe051resp = new ControleDeNavegacao(Ab83.class);
  		this.controleBe051resp.adicionaComponente(this.sprBe051s, "ab83codigo", "Responsável", true);
  		this.controleBe051resp.adicionaComponente(this.sprBe051s, "ab83nome", "Nome Responsável");

  		this.controleBe051undNeg = new ControleDeNavegacao(Ab36.class);
  		this.controleBe051undNeg.adicionaComponente(this.sprBe051s, "ab36codigo", "Unidade de Negócio", true);

  		this.controleBe051exec = new ControleDeNavegacao(Ab83.class);
  		this.controleBe051exec.adicionaComponente(this.sprBe051s, "ab83codigo", "Executor", true);
  		this.controleBe051exec.adicionaComponente(this.sprBe051s, "ab83nome", "Nome Executor");

  		this.controleBe051os = new ControleDeNavegacao(Be25.class);
  		this.controleBe051os.adicionaComponente(this.sprBe051s, "be25num", "O.S.", true);
  		//---- controle de navegação spread ----

  		super.setEntidadesObrigatorias(Ab25.class);
  		super.setComponenteFocoDefault(this.nvgBe05bem);
  		super.setExibeControleThread(true);
  		super.setFocusOrder(this.nvgBe05bem, this.sprBe051s);
  	}

	@Override
	protected void operarTela() {
		// Re-disables the cost center field whenever the screen changes mode, since it is filled
		// only through the asset lookup.
		this.nvgAb25cc.setHabilitado(false);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		final Be05 be05 = (Be05) entidade;
		this.controleBe05bem.setObjetoIdTextFieldNavegacao(be05.getAb25().getAb25id());
		this.txtNivel.setValor(be05.getBe05nv());
		// The grid must be emptied first; otherwise the new record's rows would be appended after
		// those of the previous one, and linha would no longer match the row index.
		this.sprBe051s.apagarSpread();

		// Ordena a lista de agendamento por serviço e data

		TreeSet<Be051> agendas = new TreeSet<Be051>(new Comparator<Be051>() {
			@Override
			public int compare(Be051 o1, Be051 o2) {
				if (o1.getBe01().getBe01codigo().compareTo(o2.getBe01().getBe01codigo()) == 0) {
					return o1.getBe051data().compareTo(o2.getBe051data());
				}
				return o1.getBe01().getBe01codigo().compareTo(o2.getBe01().getBe01codigo());
			}
		});

		agendas.addAll(be05.getBe051s());

		// Row counter kept in step with addRow, since the grid starts empty.
		int linha = 0;
		for (Be051 be051 : agendas) {
			this.sprBe051s.addRow();
			this.sprBe051s.setValueAt(be051.getBe051data(), linha, "Data");
			// The service is set before the row's own detail, procedure and time values, so those
			// stored values are written last and are what the row shows.
			this.controleBe051serv.setObjetoIdSpread(be051.getBe01() == null ? null : be051.getBe01().getBe01id(), linha);
			this.sprBe051s.setValueAt(be051.getBe051detalhe(), linha, "Detalhamento");
			this.sprBe051s.setValueAt(be051.getBe051preproc(), linha, "Pré Procedimento");
			this.sprBe051s.setValueAt(be051.getBe051posproc(), linha, "Pós Procedimento");
			this.sprBe051s.setValueAt(be051.getBe051hi(), linha, "Início");
			this.sprBe051s.setValueAt(be051.getBe051tempo(), linha, "Tempo (Min)");
			this.controleBe051undNeg.setObjetoIdSpread(be051.getAb36() == null ? null : be051.getAb36().getAb36id(), linha);
			this.controleBe051resp.setObjetoIdSpread(be051.getAb83ByBe051trabresp() == null ? null : be051.getAb83ByBe051trabresp().getAb83id(), linha);
			this.controleBe051exec.setObjetoIdSpread(be051.getAb83ByBe051trabexec() == null ? null : be051.getAb83ByBe051trabexec().getAb83id(), linha);
			this.sprBe051s.setValueAt(be051.getBe051perdias(), linha, "Period. Dias");
			this.controleBe051os.setObjetoIdSpread(be051.getBe25() == null ? null : be051.getBe25().getBe25id(), linha);
			// Keeps the loaded entity in the row so executaSalvar can update it in place.
			this.sprBe051s.setValueAt(be051, linha, "Instância");
			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The asset code must have 10 characters, the field's maximum length; anything shorter is
		// rejected as a group. A four-character code, for example, fails here.
		Ab25 ab25 = (Ab25) this.controleBe05bem.getObjeto();
		if (ab25 == null) {
			throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "be05bem");
		}
		if (ab25.getAb25codigo().length() < 10) {
			throw new ValidacaoCadastroException("O bem patrimonial informado não pode ser grupo.", "be05bem");
		}

		// Holds a key for each row checked so far, built from the Data text, a slash and the
		// Serviço text. The second row with the same pair fails on its Data cell.
		Set<String> clis = new HashSet<String>();

		String valorData = null;

		for (int i = 0; i < this.sprBe051s.getRowCount(); i++) {
			// Date is checked before service, so a row missing both reports the date first.
			if (sprBe051s.getValorDate(i, "Data") == null) {
				throw new ValidacaoSpreadException("Necessário informar a data.", this.sprBe051s, i, "Data");
			}

			Be01 be01 = (Be01) this.controleBe051serv.getObjetoInSpread(i);

			if (be01 == null) {
				throw new ValidacaoSpreadException("Necessário informar o serviço a ser agendado.", this.sprBe051s, i, "Serviço");
			}
			// Service codes shorter than 7 characters are treated as groups and cannot be
			// scheduled.
			if (be01.getBe01codigo().length() < 7) {
				throw new ValidacaoSpreadException("O serviço informado não pode ser grupo.", this.sprBe051s, i, "Serviço");
			}

			valorData = this.sprBe051s.getValorString(i, "Data") + "/" + this.sprBe051s.getValorString(i, "Serviço"); // validando duplicidade da data+servico
			if (clis.size() > 0) {
				if (clis.contains(valorData)) {
					throw new ValidacaoSpreadException("Existem serviços repetidos.", this.sprBe051s, i, "Data");
				}
			}
			clis.add(valorData);
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Be05 be05;

		// Operation "i" builds a new Be05; any other mode edits the record already loaded.
		if (super.getOperacao().equals("i")) {
			be05 = new Be05();
		} else {
			be05 = (Be05) super.getRegistro();
		}

		be05.setAb25((Ab25) this.controleBe05bem.getObjeto());
		be05.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(be05.getNomeEmpCentralizadora()));
		be05.setBe05du(super.getDataUsrUltimaAlteracao());
		be05.setBe05nv(this.txtNivel.getValorInteger());
		// The child list is emptied and refilled from the grid, so rows deleted from the grid drop
		// out of the saved schedule. Existing rows come back through their Instância object, and
		// new rows get a fresh Be051.
		if (be05.getBe051s() != null) {
			be05.getBe051s().clear();		
		}

		for (int i = 0; i < this.sprBe051s.getRowCount(); i++) {
			// Checked on every row so a cancelled save stops before anything reaches
			// agendarServico.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			Be051 be051 = (Be051) this.sprBe051s.getValueAt(i, "Instância");
			if (be051 == null) {
				be051 = new Be051();
			}
			be051.setBe051data(this.sprBe051s.getValorDate(i, "Data"));
			be051.setBe01((Be01) this.controleBe051serv.getObjetoInSpread(i));
			be051.setBe051detalhe(this.sprBe051s.getValorString(i, "Detalhamento"));
			be051.setBe051preproc(this.sprBe051s.getValorString(i, "Pré Procedimento"));
			be051.setBe051posproc(this.sprBe051s.getValorString(i, "Pós Procedimento"));
			be051.setBe051hi(this.sprBe051s.getValorTime(i, "Início"));
			be051.setBe051tempo(this.sprBe051s.getValorInteger(i, "Tempo (Min)"));
			be051.setAb36((Ab36) this.controleBe051undNeg.getObjetoInSpread(i));
			be051.setAb83ByBe051trabresp((Ab83) this.controleBe051resp.getObjetoInSpread(i));
			be051.setAb83ByBe051trabexec((Ab83) this.controleBe051exec.getObjetoInSpread(i));
			be051.setBe051perdias(this.sprBe051s.getValorInteger(i, "Period. Dias"));
			be05.addToBe051s(be051);
		}

		// The same Be05 that was filled here is returned to the screen after agendarServico.
		this.be05bo.agendarServico(be05);
		return be05;
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The unique key is the asset id plus the company filter for this client-server id. With
		// no asset chosen, the parameter is null.
		Ab25 ab25 = (Ab25) this.controleBe05bem.getObjeto();
		ParametrosWhere w = ParametrosWhere.createWhere("be05bem = :bem " + RootDAO.getWhereEmpresa("AND", Be05.class, getIdClientServer()),
				"bem", ab25 == null ? null : ab25.getAb25id());
		return w;
	}

	private void nvgBe05bemFocusLost(FocusEvent e) {
		// Leaving the asset field checks for an existing schedule of that asset. If the grid is
		// still empty, it then adds one row and opens its Data cell so the user can type straight
		// away.
		this.validaUniqueKey(getWhereValidacaoUniqueKey());

		// Colocando automaticamente uma linha para poder utilizar a mesma
		if (this.sprBe051s.getRowCount() == 0) {
			this.sprBe051s.addRow();
			this.sprBe051s.editarCelula(0, "Data");
		}

	}

	//******************************************************************************
	// Gets & Sets
	//******************************************************************************

	public Label getLabel1() {
		return this.label1;
	}

	/**
	 * The getters return the live component instances held by the screen, so changes made through
	 * them show on this screen.
	 */
	public ScrollPane getScrollPane() {
		return this.scrollPane;
	}

	public Spread getSprBe051s() {
		return this.sprBe051s;
	}

	public TextFieldNavegacao getNvgBe05bem() {
		return this.nvgBe05bem;
	}

	public Label getLblAb25Nome() {
		return this.lblAb25Nome;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLblAb20Nome() {
		return this.lblAb20Nome;
	}

	public TextFieldNavegacao getNvgAb25cc() {
		return this.nvgAb25cc;
	}
}
