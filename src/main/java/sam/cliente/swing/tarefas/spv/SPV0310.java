/*
 * Opens a cash register session for a current account in a Swing dialog, after checking that
 * opening is allowed. isTarefaValida resolves the local account code from the configuration or the
 * user's parameter and loads the account, user and entry code. It then refuses to open if a
 * session is already open for that account or user, or, unless a user parameter allows it, if one
 * was already opened or closed for this date. windowLoad reads the fields isTarefaValida set, so
 * it needs that method to have returned true first. windowLoad fills the header and can prefill
 * the grid from the last closing entry. btnGravar checks the grid rows and hands the values to
 * SPV0310BO on a background thread.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0310BO;
import sam.business.spv.SPV0311BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.scf.Da601DAO;
import sam.dao.scf.Da60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

public class SPV0310 extends TelaProcesso {
	private Label label1;
	private Label lblAa30user;
	private Label lblAa30nome;
	private Label label4;
	private Label lblDataHora;
	private Label label7;
	private ScrollPane scrObs;
	private TextArea txtObs;
	private Button btnGravar;
	private Label label8;
	private Label lblDa10codigo;
	private Label lblDa10nome;
	private ScrollPane scrAbertura;
	private Spread sprAbertura;
	
	/**
	 * Session state that isTarefaValida fills and that windowLoad and btnGravarActionPerformed
	 * only read.
	 */
	private Aa30 aa30;
	private Ab49 ab49;
	private Da10 da10;
	/**
	 * Captured once, so the header label, the same-date checks and the saved record all use the
	 * same instant.
	 */
	private Date dataHoraAbertura;
	private SPVConfig config;
	private SPV0201BO spv0201Bo; 
	private SPV0311BO spv0311Bo;
	private Ab01DAO ab01Dao;
	private Ab49DAO ab49Dao;
	private Da10DAO da10Dao;
	private Da11DAO da11Dao;
	private Da60DAO da60Dao;
	private Da601DAO da601Dao;

	/**
	 * Links the grid's Tipo and Nome columns to Ab15 records, so each row resolves its typed code
	 * to an Ab15 object.
	 */
	private ControleDeNavegacao controleAb15codigo;
	
	public SPV0310(Frame owner) {
		super(owner);
		setTitle("SPV0310 - Abertura de Caixa");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		lblAa30user = new Label();
		lblAa30nome = new Label();
		label4 = new Label();
		lblDataHora = new Label();
		label7 = new Label();
		scrObs = new ScrollPane();
		txtObs = new TextArea();
		btnGravar = new Button();
		label8 = new Label();
		lblDa10codigo = new Label();
		lblDa10nome = new Label();
		scrAbertura = new ScrollPane();
		sprAbertura = new Spread();

		Container contentPane = getContentPane();
		// With no layout manager, every component is placed by the absolute bounds set below.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Usu\u00e1rio/Operador");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 36), label1.getPreferredSize()));

		// ---- lblAa30user ----
		lblAa30user.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30user);
		lblAa30user.setBounds(97, 30, 87, 20);

		// ---- lblAa30nome ----
		lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30nome);
		lblAa30nome.setBounds(187, 30, 259, 20);

		// ---- label4 ----
		label4.setText("Data/Hora");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 61), label4.getPreferredSize()));

		// ---- lblDataHora ----
		lblDataHora.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDataHora);
		lblDataHora.setBounds(97, 56, 349, 20);

		// ---- label7 ----
		label7.setText("Hist\u00f3rico/Obs");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(7, 287), label7.getPreferredSize()));

		// ======== scrObs ========
		scrObs.setViewportView(txtObs);
		contentPane.add(scrObs);
		scrObs.setBounds(97, 288, 349, 76);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(328, 370, 117, 28);

		// ---- label8 ----
		label8.setText("C.Corrente/Caixa");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(7, 12), label8.getPreferredSize()));

		// ---- lblDa10codigo ----
		lblDa10codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10codigo);
		lblDa10codigo.setBounds(97, 6, 31, 20);

		// ---- lblDa10nome ----
		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(132, 6, 314, 20);

		// ======== scrAbertura ========
		scrAbertura.setBorder(new TitledBorder("Valores Suprimento"));
		scrAbertura.setViewportView(sprAbertura);
		contentPane.add(scrAbertura);
		scrAbertura.setBounds(3, 78, 445, 204);

		{ // compute preferred size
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
		// The window is packed to that size before it is centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
	    // Builds the grid: an editable type code, a read-only name, an amount, and a hidden
	    // column. The hidden column carries each row's Set of Da112 from windowLoad through to
	    // btnGravarActionPerformed.
	    sprAbertura.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
	    sprAbertura.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
	    sprAbertura.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(10));
	    sprAbertura.adicionaColuna(new ColunaObject().setNome("da112s").setVisivel(false));
	    sprAbertura.configuraSpread();
	    // When the grid gets its first row, that row's type defaults to the Ab15 of the entry code
	    // ab49, which isTarefaValida loads.
	    sprAbertura.addSpreadRowListner(new SpreadRowAdapter(){
	    	@Override
	    	public void rowInserted(SpreadRowEvent e){
	    		super.rowInserted(e);
	    		if(sprAbertura.getRowCount() == 1)
	    			controleAb15codigo.setObjetoIdSpread(ab49.getAb15().getAb15id(), 0);
	    	}
	    });
	    // The controller is created after the listener above, but the listener only reads it when
	    // a row is inserted.
	    controleAb15codigo = new ControleDeNavegacao(Ab15.class);
	    controleAb15codigo.adicionaComponente(sprAbertura, "ab15codigo", "Tipo", true);
	    controleAb15codigo.adicionaComponente(sprAbertura, "ab15nome", "Nome");
	    
	    // Focus starts in the grid, and tab order then goes to the notes and the save button.
	    super.setComponenteFocoInicial(sprAbertura);
	    super.setFocusOrder(sprAbertura, txtObs, btnGravar);	    
	}	
	
	@Override
	protected boolean isTarefaValida(){
		try {
			spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
			spv0311Bo = ProcessoMultitec.factory.getSPV0311BO();
			da10Dao = RootDAO.factory.getDa10DAO();
			da11Dao = RootDAO.factory.getDa11DAO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab49Dao = RootDAO.factory.getAb49DAO();
			da60Dao = RootDAO.factory.getDa60DAO();
			da601Dao = RootDAO.factory.getDa601DAO();

			// -- ler o xml de configuracao
			config = spv0201Bo.carregaArquivoDeInicializacao();
			// When the configuration turns off cash control, the task stops at once with an
			// information message.
			if (!config.isControleCaixa()) {
				Mensagem.exibirMensagem("O sistema está configurado para não efetuar controle de caixa.");
				return false;
			}
			// localiza a conta-corrente padrão no arquivo de configuracao, se não encontrou, então verifica o parametro do usuario
			String codCCLocalPadrao = config.getCodigoContaCorrenteLocal();
			if (codCCLocalPadrao == null || codCCLocalPadrao.length() == 0) {
				codCCLocalPadrao = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
				if (codCCLocalPadrao == null || codCCLocalPadrao.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\nVerifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" +
							"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}
			// carrega a conta corrente local padrão
			da10 = da10Dao.findByUniqueKey(codCCLocalPadrao);
			if (da10 == null) {
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n" +
						"Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			// The account counts as inactive only when its inactivation date is before now. A null
			// date or a future date passes.
			if (da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
						"Sistema não pode ser inicializado.",TipoMensagem.ERROR);
				return false;
			}
			aa30 = getVariaveisDoSistema().getUsuarioLogado();
			// The code of the opening entry comes from the SPV parameter CODLCTOFINABERTURA and is
			// looked up in the Ab49 table.
			String codLctoFinAbertura = ab01Dao.findOneStringByCcp("CODLCTOFINABERTURA", "SPV");
			ab49 = ab49Dao.findByUniqueKey(codLctoFinAbertura);
			if (ab49 == null) {
				throw new ValidacaoException("Não foi encontrado o parâmetro SPV-CODLCTOABERTURA ou o mesmo está com conteúdo inválido.");
			}
			// The entry's Ab15 is needed because the rowInserted listener uses it as the default
			// type for the first grid row.
			if(ab49.getAb15() == null)
				throw new ValidacaoException("Necessário informar o tipo de documento (Dinheiro) no código de lançamento financeiro.");
			
			dataHoraAbertura = new Date();
			Da60 da60 = null;
			// procura por algum caixa aberto para esta conta corrente
			da60 = da60Dao.findCaixaAbertoByCC(da10.getDa10id());
			if (da60 != null) {
				throw new ValidacaoException("Conta-corrente/caixa " +da10.getDa10codigo() + " já está aberto para o usuário "+da60.getAa30().getAa30nome() +".");
			}
			// procura por algum caixa aberto para este usuario
			da60 = da60Dao.findCaixaAbertoByUsuario(aa30.getAa30id());
			if (da60 != null) {
				throw new ValidacaoException("Conta-corrente/caixa " +da60.getDa10().getDa10codigo() + " já está aberto para o usuário "+da60.getAa30().getAa30nome()+ ".");
			}
			// sem o parâmetro (ou com valor 0) não é permitido reabrir o caixa na mesma data
			Decimal isReabrirPermitidoObrigatorio = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVPERMITIDOREABRIRCAIXA");
			if(isReabrirPermitidoObrigatorio == null || isReabrirPermitidoObrigatorio.intValue() == 0){
				// Refuses when this account and user already have an opening at or after the
				// current instant's date.
				if (da60Dao.findByCCANDUsuarioANDDataMaiorIgual(da10.getDa10id(), aa30.getAa30id(), dataHoraAbertura) != null) {
					throw new ValidacaoException("Conta-corrente/caixa " + da10.getDa10codigo() + " já foi aberto para o usuário " + aa30.getAa30nome() + " com esta data ou superior.");
				}
				if (da60Dao.findByCCANDUsuarioANDDataIgualFechamento(da10.getDa10id(), aa30.getAa30id(), dataHoraAbertura) != null) {
					throw new ValidacaoException("Conta-corrente/caixa " +da10.getDa10codigo() + " já foi fechado para o usuário " +aa30.getAa30nome() + " com esta data.");
				}
			}
			return true;
		} catch (ValidacaoException e) {
			// Expected refusals reach the user as warnings, not as error screens.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela SPV0310.");
			return false;
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected void windowLoad() {
		lblDa10codigo.setText(da10.getDa10codigo());
		lblDa10nome.setText(da10.getDa10nome());
		lblAa30user.setText(aa30.getAa30user());
		lblAa30nome.setText(aa30.getAa30nome());
		// The pattern puts two spaces between the date and the time.
		lblDataHora.setText(new SimpleDateFormat("dd/MM/yyyy  HH:mm").format(dataHoraAbertura));
		// The notes field starts with the entry code's history text, or empty when the entry has
		// none.
		String obs = ab49.getAb23ByAb49hp() != null ? ab49.getAb23ByAb49hp().getAb23redacao() : null;
		txtObs.setValor(obs);
		
		Long idUltCtrlCaixa = da60Dao.findIdUltimoControleCaixaByCC(da10.getDa10id());
		
		if(idUltCtrlCaixa != null){
			// Only a NO_OPTION answer leaves the grid empty. Any other answer goes on to prefill.
			if(Mensagem.exibirMensagem("Gostaria de efetuar a abertura do caixa com o último lançamento (de fechamento)\ndo último controle de caixa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) 
				return;
			Long idUltLctoFinFechamento = da601Dao.findUltimoLctoFinByIdCtrlCaixa(idUltCtrlCaixa);
			// The last closing entry is loaded by the id found in the last control record. If it
			// is missing, the user is told and the grid stays empty.
			Da11 da11UltLctoFechamento = da11Dao.get(idUltLctoFinFechamento, false);
			if(da11UltLctoFechamento == null){
				Mensagem.exibirMensagem("Não foi encontrado o registro do último lançamento de fechamento.");
				return;
			}
			// Groups the closing entry's Da112 items by their Ab15, adding up the amounts and
			// keeping the items of each type. For example, two items of the same type with 100 and
			// 50 give one key with 150 and a set of both items.
			MultiKeyMap mapValores = new MultiKeyMap("valor, da112s");
			if(da11UltLctoFechamento.getDa112s() != null && da11UltLctoFechamento.getDa112s().size() > 0){
				for (Da112 da112 : (Set<Da112>) (Set) da11UltLctoFechamento.getDa112s()) {
					Ab15 ab15 = da112.getAb15();
					Decimal novoValor = da112.getDa112valor();
					mapValores.put(ab15, "valor", mapValores.getValorDecimal(ab15, "valor").sum(novoValor));
					Set<Da112> da112Set = (Set<Da112>)mapValores.getValueAt(ab15, "da112s");
					if(da112Set == null)
						da112Set = new HashSet<Da112>();
					da112Set.add(da112);					
					mapValores.put(ab15, "da112s", da112Set);					
				}
			}			
			// count is the grid row index. Rows are added in the map's key order, one per document
			// type.
			int count = 0;
			for (Iterator iterator = mapValores.keySet().iterator(); iterator.hasNext();) {
				Ab15 ab15 = (Ab15) iterator.next();
				Decimal valorVl = mapValores.getValorDecimal(ab15, "valor");
				Set<Da112> da112Set = (Set<Da112>)mapValores.getValueAt(ab15, "da112s");
				sprAbertura.addRow();
				// The type is set right after addRow, so each prefilled row shows its own type
				// instead of the first-row default.
				controleAb15codigo.setObjetoIdSpread(ab15.getValorId(), count);
				sprAbertura.setValueAt(valorVl, count, "Valor");
				sprAbertura.setValueAt(da112Set, count, "da112s");
				// The type and amount of prefilled rows are locked, so they stay as they were at
				// the last closing.
				sprAbertura.setCellEnabled(false, count, "Tipo");
				sprAbertura.setCellEnabled(false, count, "Valor");
				count++;
			}			
		}
	}
	
	@SuppressWarnings("unchecked")
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			MultiKeyMap mapValores = new MultiKeyMap("valor, da112s");
			
			for(int i = 0; i < sprAbertura.getRowCount(); i++){				
				if(sprAbertura.getValorDecimal(i, "Valor").compareTo(0d) != 0){
					Ab15 ab15 = (Ab15) controleAb15codigo.getObjetoInSpread(i); 
					if(ab15 == null)
						throw new ValidacaoException("Há valor informado sem o tipo de documento.");
					Decimal valor = sprAbertura.getValorDecimal(i, "Valor");
					// For rows the user added by hand, this is whatever the hidden column holds,
					// possibly null. Prefilled rows carry the Da112 items of the closing entry.
					Set<Da112> da112Set = (Set<Da112>) sprAbertura.getValueAt(i, "da112s"); 
					if(mapValores.containsKey(ab15))
						throw new ValidacaoException("Há tipo de documento repetido nos valores do suprimento/abertura.");
					mapValores.put(ab15, "valor", valor);
					mapValores.put(ab15, "da112s", da112Set);						
				}
			}
			// Nothing is saved until the user confirms, and the check above runs before the
			// question is asked.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) 
				return;
			// The save runs on a MultitecSwingThread with the account, user, instant and entry
			// code that isTarefaValida captured. The dialog closes only when iniciaExecucao
			// returns true.
			if(new MultitecSwingThread("Aguarde... Efetuando Abertura de Caixa", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0310BO bo = ProcessoMultitec.factory.getSPV0310BO();
					// Gives the BO this thread's control object before the save is called.
					bo.setControleThread(getControleThread());
					bo.gravarAberturaCaixa(da10, aa30, dataHoraAbertura, mapValores, txtObs.getValorString(), ab49);
					return true;
				}
			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Abertura de caixa realizada com sucesso!");
				dispose();						
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gravar abertura de caixa.");
		}
	}

	/**
	 * Getters expose the components and the session state without changing them.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLblAa30user() {
		return lblAa30user;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblDataHora() {
		return lblDataHora;
	}

	public Label getLabel7() {
		return label7;
	}

	public ScrollPane getScrObs() {
		return scrObs;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblDa10codigo() {
		return lblDa10codigo;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public ScrollPane getScrAbertura() {
		return scrAbertura;
	}

	public Spread getSprAbertura() {
		return sprAbertura;
	}

	public Aa30 getAa30() {
		return aa30;
	}

	public Ab49 getAb49() {
		return ab49;
	}

	public Da10 getDa10() {
		return da10;
	}

	public Date getDataHoraAbertura() {
		return dataHoraAbertura;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public SPV0201BO getSpv0201Bo() {
		return spv0201Bo;
	}

	public SPV0311BO getSpv0311Bo() {
		return spv0311Bo;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab49DAO getAb49Dao() {
		return ab49Dao;
	}

	public Da10DAO getDa10Dao() {
		return da10Dao;
	}

	public Da60DAO getDa60Dao() {
		return da60Dao;
	}

	public ControleDeNavegacao getControleAb15codigo() {
		return controleAb15codigo;
	}
	
	
	
}
