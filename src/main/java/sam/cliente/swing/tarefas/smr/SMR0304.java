/*
 * A Swing process screen that records the return of a bem from "Assistência Técnica". The user
 * picks a bem, an item, a PCD and an entidade through navigation controls and enters dates, a
 * value and a justificativa. When focus leaves the bem field, the item may be filled from the
 * bem's source document, and the send-date lookup runs again. When focus leaves the entidade
 * field, an open send record (be101) is looked up and its date is shown read-only. Gravar
 * validates the inputs, runs SMR0304BO.gerarDocumentos on a MultitecSwingThread with the current
 * selections and the cached be101, and clears the screen on success.
 */
package sam.cliente.swing.tarefas.smr;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.business.smr.SMR0304BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be101DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.smr.Be101;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Extends TelaProcesso, which supplies the content pane, setTitle, pack, setComponenteFocoInicial
 * and setFocusOrder used during construction.
 */
public class SMR0304 extends TelaProcesso {

	private Label label1;
	private TextFieldNavegacao nvgAb25Bem;
	private Label lblAb25Nome;
	private Label label3;
	private TextFieldData txtDtGarantia;
	private Label label9;
	private PanelRadioMPS pnlMps;
	private TextFieldNavegacao nvgAb50Item;
	private Label lblab50na;
	private Label label5;
	private TextFieldData txtDtEntRetorno;
	private Label label4;
	private TextFieldNavegacao nvgAb18Pcd;
	private Label lblAb18Descr;
	private Label label7;
	private TextFieldDecimal txtValor;
	private Label label6;
	private TextFieldNavegacao nvgAb80Ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label label8;
	private Button btnGravar;
	private ScrollPane scrollPane1;
	private TextArea txtJustificativa;
	private TextFieldData txtDtEnvioAssist;
	private Label label10;
	private ControleDeNavegacao controleAb25Bem;
	private ControleDeNavegacao controleAb50Item;
	private ControleDeNavegacao controleAb18PCD;
	private ControleDeNavegacao controleAb80Entidade;
	/**
	 * The three DAOs are assigned from RootDAO.factory near the end of initComponents, and only
	 * the focus-lost handlers use them.
	 */
	private Be101DAO be101Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	/**
	 * The send record matching the current bem and entidade, or null. Only nvgAb80EntFocusLost
	 * sets it, gerarDocumentos receives it unchanged, and limparTela resets it.
	 */
	private Be101 be101;

	public SMR0304(Frame parent) {
		super(parent);

		this.setTitle("SMR0304 - Retorno da Assistência Técnica");
		// The title is set before initComponents, which ends with pack and centring on the owner.
		initComponents();
	}

	private void initComponents() {
		label1 = new Label();
		nvgAb25Bem = new TextFieldNavegacao();
		lblAb25Nome = new Label();
		label3 = new Label();
		txtDtGarantia = new TextFieldData();
		label9 = new Label();
		pnlMps = new PanelRadioMPS();
		nvgAb50Item = new TextFieldNavegacao();
		lblab50na = new Label();
		label5 = new Label();
		txtDtEntRetorno = new TextFieldData();
		label4 = new Label();
		nvgAb18Pcd = new TextFieldNavegacao();
		lblAb18Descr = new Label();
		label7 = new Label();
		txtValor = new TextFieldDecimal();
		label6 = new Label();
		nvgAb80Ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		label8 = new Label();
		btnGravar = new Button();
		scrollPane1 = new ScrollPane();
		txtJustificativa = new TextArea();
		txtDtEnvioAssist = new TextFieldData();
		label10 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each component is placed by its own setBounds call, and the window
		// size is derived from those bounds further down.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Bem ");
		contentPane.add(label1);
		label1.setBounds(6, 14, 23, 14);

		//---- nvgAb25Bem ----
		nvgAb25Bem.setMaxLength(10);
		// Leaving the bem field runs nvgAb25CodigoFocusLost, which can fill the item and then
		// re-runs the entidade lookup.
		nvgAb25Bem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb25CodigoFocusLost(e);
			}
		});
		contentPane.add(nvgAb25Bem);
		nvgAb25Bem.setBounds(52, 7, 99, 21);

		//---- lblAb25Nome ----
		lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb25Nome);
		lblAb25Nome.setBounds(152, 7, 510, 21);

		//---- label3 ----
		label3.setText("Garantia");
		contentPane.add(label3);
		label3.setBounds(672, 14, 49, 14);
		contentPane.add(txtDtGarantia);
		txtDtGarantia.setBounds(778, 7, 99, 21);

		//---- label9 ----
		label9.setText("Item");
		contentPane.add(label9);
		label9.setBounds(6, 59, 26, 14);

		//---- pnlMps ----
		contentPane.add(pnlMps);
		pnlMps.setBounds(47, 29, 129, 23);

		//---- nvgAb50Item ----
		nvgAb50Item.setMaxLength(15);
		contentPane.add(nvgAb50Item);
		nvgAb50Item.setBounds(52, 52, 135, 21);

		//---- lblab50na ----
		lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab50na);
		lblab50na.setBounds(188, 52, 474, 21);

		//---- label5 ----
		label5.setText("Entrada/Retorno");
		contentPane.add(label5);
		label5.setBounds(672, 59, 84, 14);
		contentPane.add(txtDtEntRetorno);
		txtDtEntRetorno.setBounds(778, 52, 99, 21);

		//---- label4 ----
		label4.setText("PCD");
		contentPane.add(label4);
		label4.setBounds(6, 96, 20, 14);

		//---- nvgAb18Pcd ----
		nvgAb18Pcd.setMaxLength(5);
		contentPane.add(nvgAb18Pcd);
		nvgAb18Pcd.setBounds(52, 89, 68, 21);

		//---- lblAb18Descr ----
		lblAb18Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb18Descr);
		lblAb18Descr.setBounds(121, 89, 541, 21);

		//---- label7 ----
		label7.setText("Valor");
		contentPane.add(label7);
		label7.setBounds(672, 96, 24, 14);

		//---- txtValor ----
		txtValor.setMaxValue(9.9999999999999E07);
		txtValor.setMinValue(-9.9999999999999E07);
		contentPane.add(txtValor);
		txtValor.setBounds(778, 89, 99, 21);

		//---- label6 ----
		label6.setText("Entidade");
		contentPane.add(label6);
		label6.setBounds(6, 133, 45, 14);

		//---- nvgAb80Ent ----
		nvgAb80Ent.setMaxLength(10);
		// Leaving the entidade field refreshes be101 and the read-only send date.
		nvgAb80Ent.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb80EntFocusLost(e);
			}
		});
		contentPane.add(nvgAb80Ent);
		nvgAb80Ent.setBounds(52, 126, 99, 21);

		//---- nvgAa80na ----
		nvgAa80na.setMaxLength(20);
		contentPane.add(nvgAa80na);
		nvgAa80na.setBounds(152, 126, 354, 21);

		//---- nvgAa80ni ----
		nvgAa80ni.setMaxLength(18);
		contentPane.add(nvgAa80ni);
		nvgAa80ni.setBounds(507, 126, 155, 21);

		//---- label8 ----
		label8.setText("Justificativa");
		contentPane.add(label8);
		label8.setBounds(6, 159, 62, 14);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(761, 243, 116, 34);

		//======== scrollPane1 ========
		scrollPane1.setViewportView(txtJustificativa);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 176, 715, 101);
		contentPane.add(txtDtEnvioAssist);
		txtDtEnvioAssist.setBounds(778, 126, 99, 21);

		//---- label10 ----
		label10.setText("Enviado \u00e0 assist\u00eancia");
		contentPane.add(label10);
		label10.setBounds(672, 133, 104, 14);

		//---- calcula tamanho da janela ----
        Dimension max = new Dimension();
        // Finds the far right and bottom edges over all components. For example, btnGravar at x
        // 761, width 116 and txtDtGarantia at 778 + 99 both reach 877. The scroll pane at 176 +
        // 101 and the button at 243 + 34 both reach 277. That gives 877 by 277 before insets.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle r = contentPane.getComponent(i).getBounds();
            max.width = Math.max(r.x + r.width, max.width);
            max.height = Math.max(r.y + r.height, max.height);
        }
        // Only the right and bottom insets are added, because the edges were measured from the
        // pane's origin.
        Insets i = contentPane.getInsets();
        max.width += i.right;
        max.height += i.bottom;
        // Setting both the minimum and the preferred size lets pack size the window so that every
        // absolutely placed component fits.
        contentPane.setMinimumSize(max);
        contentPane.setPreferredSize(max);

        pack();
        setLocationRelativeTo(getOwner());

        // The DAOs are fetched here, after the layout, but before any focus event can reach the
        // handlers that use them.
        be101Dao = RootDAO.factory.getBe101DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea011Dao = RootDAO.factory.getEa011DAO();

        //Bem
        controleAb25Bem = new ControleDeNavegacao(Ab25.class);
        controleAb25Bem.adicionaComponente(nvgAb25Bem, "ab25codigo");
        controleAb25Bem.adicionaComponente(lblAb25Nome, "ab25nome");

        //Item
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        pnlMps.getRdoMaterial().setSelected(true);
        // Item navigation joins Aa50 on ab50item, so that aa50na can be shown. It appends the
        // company filter from RootDAO.getWhereEmpresa, prefixed with AND, for this client's server
        // id.
        controleAb50Item = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id" +
				RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Item.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Item.adicionaComponente(nvgAb50Item, "ab50codigo");
		controleAb50Item.adicionaComponente(lblab50na, "aa50na");

		//PCD
		controleAb18PCD = new ControleDeNavegacao(Ab18.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer camposChave) {
                return ParametrosWhere.createWhere("ab18tipooper = 6 AND ab18oper = 0 ");
            }
        };
		controleAb18PCD.adicionaComponente(nvgAb18Pcd, "ab18codigo");
		controleAb18PCD.adicionaComponente(lblAb18Descr, "ab18descr");

		//Entidade
		controleAb80Entidade = new ControleDeNavegacao(Ab80.class);
		controleAb80Entidade.adicionaComponente(nvgAb80Ent, "ab80codigo");
		controleAb80Entidade.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80Entidade.adicionaComponente(nvgAa80ni, "aa80ni");

		//Entrada/Retorno
		txtDtEntRetorno.setPattern(0);
		txtDtEntRetorno.setExibeDefault(true);

		//Enviado à assistência
		txtDtEnvioAssist.setHabilitado(false);

		setComponenteFocoInicial(nvgAb25Bem);

		// The focus order walks the form row by row, from each left-hand field to the date or
		// value beside it, and ends at txtJustificativa.
		setFocusOrder(nvgAb25Bem , txtDtGarantia, //Garantia
				nvgAb50Item, txtDtEntRetorno, //Entrada/Retorno
				nvgAb18Pcd, txtValor, //Valor
				nvgAb80Ent, txtDtEnvioAssist,  //Enviado à assistência
				txtJustificativa); //Justificativa
	}

	/**
	 * When a bem is chosen and no item is set yet, the item is derived from the bem's document. If
	 * the bem has a tipo doc and an entidade, Ea01 is found by tipo id, ab25numdoc and entidade
	 * id. Then Ea011 is found by that Ea01 id and ab25seqitem. An item the user already picked is
	 * never overwritten.
	 */
	private void nvgAb25CodigoFocusLost(FocusEvent e) {
		Ab25 ab25 = (Ab25) controleAb25Bem.getObjeto();

		if (ab25 != null && controleAb50Item.getObjeto() == null
				&& ab25.getAb15ByAb25tipodoc() != null && ab25.getAb80ByAb25entidade() != null) {
			Ea01 ea01 = ea01Dao.findByTipoNumeroEntidade(ab25.getAb15ByAb25tipodoc().getAb15id(),
					ab25.getAb25numdoc(), ab25.getAb80ByAb25entidade().getAb80id());

			// A missing Ea01 short-circuits to null, so the second lookup is skipped and the item
			// stays empty.
			Ea011 ea011 = ea01 == null ? null : ea011Dao.findByUniqueKey(ea01.getEa01id(), ab25.getAb25seqitem());

			if (ea011 != null) {
				// Setting the item control by id fills both nvgAb50Item and lblab50na.
				controleAb50Item.setObjetoIdTextFieldNavegacao(ea011.getAb50().getAb50id());
			}
		}

		// This runs on every exit from the field, even with no bem, so be101 and the send date are
		// cleared whenever the bem is cleared.
		nvgAb80EntFocusLost(e);
	}

	/**
	 * Recomputes be101 from the bem and entidade currently held by their controls, and mirrors its
	 * send date into txtDtEnvioAssist. Both the bem field and the entidade field call it.
	 */
	private void nvgAb80EntFocusLost(FocusEvent e) {
		Ab25 ab25 = (Ab25) controleAb25Bem.getObjeto();
		Ab80 ab80 = (Ab80) controleAb80Entidade.getObjeto();

		if (ab25 != null && ab80 != null) {
			// The save passes be101 as it stands. It is looked up only when both the bem and the
			// entity are set. Otherwise it is cleared.
			be101 = be101Dao.findEnvioSemRetornoByBemAndEntidade(ab25.getAb25id(), ab80.getAb80id());

			// If no open send is found, the date is emptied, and Gravar will then ask whether to
			// continue without a send.
			if (be101 != null) {
				txtDtEnvioAssist.setValor(be101.getBe101dtenv());
			} else {
				txtDtEnvioAssist.setValor(null);
			}
		} else {
			be101 = null;
			txtDtEnvioAssist.setValor(null);
		}
	}

	/**
	 * Checks the inputs in a fixed order: bem, entry/return date, entidade, a positive value, then
	 * an optional confirmation when there is no send date. On the first failure it shows a
	 * message, moves focus to that field and returns without saving. The item, PCD, guarantee date
	 * and justificativa are not checked here.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
            if (controleAb25Bem.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o bem.", TipoMensagem.INFORMATION);
                nvgAb25Bem.requestFocus();
                return;
            }

			if (txtDtEntRetorno.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data de entrada/retorno.", TipoMensagem.INFORMATION);
				txtDtEntRetorno.requestFocus();
				return;
			}

			if (controleAb80Entidade.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80Ent.requestFocus();
				return;
			}

			// The comparison rejects zero as well as negatives. For example, 0 gives compareTo 0
			// and -5 gives a negative result, and both show the warning.
			if (txtValor.getValorDecimal().compareTo(new Decimal(0)) <= 0) {
				Mensagem.exibirMensagem("O valor deve ser maior que zero.", TipoMensagem.WARNING);
				txtValor.requestFocus();
				return;
			}

			// The question is shown only when the send date is empty. Only NO_OPTION stops the
			// save; any other result continues.
			if (txtDtEnvioAssist.getValorDate() == null && Mensagem.exibirMensagem("O bem informado não teve envio à assistência técnica. Deseja continuar?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The save runs on a MultitecSwingThread that shows the waiting message. execucao
			// reads the controls at run time and passes the be101 field as it stands.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando Retorno da Assistência Técnica.", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR0304BO smr0304BO = ProcessoMultitec.factory.getSMR0304BO();
					// The BO receives the thread's control before gerarDocumentos is called.
					smr0304BO.setControleThread(getControleThread());

					Ab25 ab25 = (Ab25) controleAb25Bem.getObjeto();
					Ab18 ab18 = (Ab18) controleAb18PCD.getObjeto();

					smr0304BO.gerarDocumentos(ab25, (Ab50) controleAb50Item.getObjeto(),
							ab18, (Ab80) controleAb80Entidade.getObjeto(), txtDtGarantia.getValorDate(),
							txtDtEntRetorno.getValorDate(), txtValor.getValorDecimal(), be101, txtJustificativa.getValorString());

					return true;
				}
			};

			// Only when iniciaExecucao returns true are the success message, the reset and the
			// refocus on the bem run. Otherwise the screen keeps its values.
			if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Retorno da assistência técnica gravado com sucesso!");
				limparTela();
                nvgAb25Bem.requestFocus();
            }
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar retorno da assistência ténica.");
		}
	}

    /**
     * Clears every navigation control, date, value and text. It also resets be101, so a later save
     * cannot reuse the send record of a previous bem. The Material/Produto radio choice is left as
     * it is.
     */
    public void limparTela() {
		controleAb25Bem.setObjetoIdTextFieldNavegacao(null);
		controleAb50Item.setObjetoIdTextFieldNavegacao(null);
		controleAb18PCD.setObjetoIdTextFieldNavegacao(null);
		controleAb80Entidade.setObjetoIdTextFieldNavegacao(null);
		txtDtEntRetorno.setValor(null);
		txtDtGarantia.setValor(null);
		txtDtEnvioAssist.setValor(null);
		be101 = null;
		txtValor.setValor(null);
		txtJustificativa.setValor(null);
    }

	/**
	 * The accessors return the live component and control instances, so changes made through them
	 * act directly on this screen.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb25Bem() {
		return nvgAb25Bem;
	}

	public Label getLblAb25Nome() {
		return lblAb25Nome;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDtGarantia() {
		return txtDtGarantia;
	}

	public Label getLabel9() {
		return label9;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public TextFieldNavegacao getNvgAb50Item() {
		return nvgAb50Item;
	}

	public Label getLblab50na() {
		return lblab50na;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDtEntRetorno() {
		return txtDtEntRetorno;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb18Pcd() {
		return nvgAb18Pcd;
	}

	public Label getLblAb18Descr() {
		return lblAb18Descr;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb80Ent() {
		return nvgAb80Ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public Label getLabel8() {
		return label8;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtJustificativa() {
		return txtJustificativa;
	}

	public TextFieldData getTxtDtEnvioAssist() {
		return txtDtEnvioAssist;
	}

	public Label getLabel10() {
		return label10;
	}

	public ControleDeNavegacao getControleAb25Bem() {
		return controleAb25Bem;
	}

	public ControleDeNavegacao getControleAb50Item() {
		return controleAb50Item;
	}

	public ControleDeNavegacao getControleAb18PCD() {
		return controleAb18PCD;
	}

	public ControleDeNavegacao getControleAb80Entidade() {
		return controleAb80Entidade;
	}
}
