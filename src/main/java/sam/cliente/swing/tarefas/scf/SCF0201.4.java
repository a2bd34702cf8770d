package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.Set;
import javax.swing.event.ListSelectionEvent;
import sam.business.scf.Da20BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da20111DAO;
import sam.dao.scf.Da2011DAO;
import sam.dao.scf.Da2012DAO;
import sam.dao.scf.Da20131DAO;
import sam.dao.scf.Da2013DAO;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da202DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da12;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2011;
import sam.vo.scf.Da2012;
import sam.vo.scf.Da2013;
import sam.vo.scf.Da40;

public class SCF0201 extends TelaCadastro {
  private TabbedPane tabPrincipal;
  private TextFieldInteger txtDa201ci;
  private TextArea txtDa201hist;
  private TextArea txthPadrao;
  private Label lblAb15nome;
  private TextFieldString txtDa02serie;
  private TextFieldData txtDa02dtemis;
  private TextFieldString txtDa02parcela;
  private TextFieldNavegacao nvgDa02docum;
  private RadioButton rdoDa201dc0;
  private RadioButton rdoDa201dc1;
  private TextFieldString txtDa201descr;
  private TextFieldDecimal txtDa201jurosq;
  private TextFieldDecimal txtDa201multaq;
  private TextFieldDecimal txtDa201valorq;
  private TextFieldDecimal txtDa201liquidoq;
  private TextFieldDecimal txtDa201descontoq;
  private TextFieldDecimal txtDa201encargosq;
  private TextFieldInteger txtDa201agrup;
  private TextFieldString txtDa201nominal;
  private TextFieldData txtDa201dtBaixa;
  private TextFieldData txtDa201dtPgto;
  private TextFieldInteger txtDa201lct;
  private Spread sprDa20111s;
  private Spread sprDa2011s;
  private TextArea txtDa201HPTransfC;
  private TextArea txtDa201HPTransfD;
  private ListComponent lstMovimentos;
  private Button btnCapa;
  private Spread sprDa2012s;
  private Spread sprDa2013s;
  private ControleDeNavegacao controleDa201codlct;
  private ControleDeNavegacao controleDa201ctac;
  private ControleDeNavegacao controleDa201adiant;
  private ControleDeNavegacao controleDa2011cc;
  private ControleDeNavegacao controleDa2012tipo;
  private ControleDeNavegacao controleDa2012vale;
  private ControleDeNavegacao controleDa2013ctadeb;
  private ControleDeNavegacao controleDa2013ctacred;
  private ControleDeNavegacao controleAb23;
  private ControleDeNavegacao controleDa02;
  private ControleDeNavegacao controleAa65;
  private ControleDeNavegacao controleAb36;
  private ControleDeNavegacao controleAb80;
  private Da201 da201 = null;
  private Da20DAO da20Dao;
  private Da201DAO da201Dao;
  private Da202DAO da202DAO;
  private Da20BO da20bo;
  private Da2011DAO da2011Dao;
  private Da20111DAO da20111Dao;
  private Da2012DAO da2012Dao;
  private Da2013DAO da2013Dao;
  private Da20131DAO da20131Dao;
  private int comporHistorico;
  private Date dataBloqLct;
  protected Da20 movimento;
  private Set<Long> idsDa2011Excluir;
  private Set<Long> idsDa20111Excluir;
  private Set<Long> idsDa2012Excluir;
  private Set<Long> idsDa2013Excluir;
  private Set<Long> idsDa20131Excluir;

  @Override
  protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    Da02 objeto = (Da02) controleDa02.getObjeto();
    if (objeto != null && rdoDa201dc0.isSelected() && objeto.getDa02rp() != 0) {
      throw new ValidacaoCadastroException(
          "O documento selecionado não é compatível com a operação do código de lançamento.", "da02");
    }
    if (sprDa2011s.getRowCount() == 0) {
      sprDa2011s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos um centro de custo.", sprDa2011s, 0, "C. Custo");
    }
    if (sprDa20111s.getRowCount() == 0) {
      sprDa20111s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprDa20111s, 0, "Natureza");
    }
    if (sprDa2012s.getRowCount() == 0) {
      sprDa2012s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos um lançamento na tesouraria.", sprDa2012s, 0, "Doc.");
    }
  }

  @Override
  protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    try {
      super.setMensagem("Compondo lançamento financeiro");
      if (idsDa20111Excluir != null) {
        for (Long l : idsDa20111Excluir) {
          da20111Dao.delete(l);
        }
      }
      if (idsDa2011Excluir != null) {
        for (Long l : idsDa2011Excluir) {
          da2011Dao.delete(l);
        }
      }
      if (idsDa2012Excluir != null) {
        for (Long l : idsDa2012Excluir) {
          da2012Dao.delete(l);
        }
      }
      if (idsDa20131Excluir != null) {
        for (Long l : idsDa20131Excluir) {
          da20131Dao.delete(l);
        }
      }
      if (idsDa2013Excluir != null) {
        for (Long l : idsDa2013Excluir) {
          da2013Dao.delete(l);
        }
      }
      comporLancamento();
      try {
        da20bo.gravarLctoFinanceiro(da201);
      } catch (UniqueConstraintException e) {
        if (e.getConstraintName().equalsIgnoreCase("Da201uk")) {
          throw new ValidacaoException("Lançamento já existe.", e);
        } else if (e.getConstraintName().equalsIgnoreCase("Da20uk")) {
          throw new ValidacaoException("Movimento já existe.", e);
        } else {
          throw e;
        }
      }
    } catch(ValidacaoCadastroException e) {
      throw e;
    } catch(Exception e) {
      throw e;
    } finally {
      movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
    }

    return da201;
  }

  @Override
  protected boolean preExcluir() {
    if (da202DAO.jaExisteAprovacao(movimento.getDa20id())) {
      Mensagem.exibirMensagem("Lançamento não pode ser excluído pois já foi aprovado.", TipoMensagem.INFORMATION);
      return false;
    }

    return true;
  }

  @Override
  protected void executaImprimir() {
    new SCF0201L1(this, movimento).setVisible(true);
  }

  @Override
  public ParametrosWhere getWhereNavegacao() {
    return ParametrosWhere.createWhere("da201movim = :movim", "movim", lstMovimentos.getSelectedId());
  }

  @Override
  protected void setFocoComponenteDefault() {
    if (super.getOperacao().equalsIgnoreCase("b")) {
      txtDa201lct.requestFocus();
    } else {
      super.setFocoComponenteDefault();
    }
  }

  @Override
  protected ParametrosWhere comporObjetoBusca(EntidadeMultitec e) {
    return ParametrosWhere.createWhere("da201lct = :lct", "lct", txtDa201lct.getValorInteger());
  }

  private void configurarICC(int rowEvent) {
    if (!getOperacao().equals("c") && rowEvent >= 0) {
      boolean temICCDeb = false;

      Ab21 ctadeb = (Ab21) controleDa2013ctadeb.getObjetoInSpread(rowEvent);
      if (ctadeb != null) {
        temICCDeb = ctadeb.getAb21icc() == 1 ? true : false;
      }

      int iccaux = 0;
      if (!temICCDeb) {
        Ab21 ctacred = (Ab21) controleDa2013ctacred.getObjetoInSpread(rowEvent);
        if (ctacred != null) {
          iccaux = ctacred.getAb21icc() == 1 ? 2 : 0;
        }
      } else {
        iccaux = 1;
      }
      sprDa2013s.setValueAt(iccaux, rowEvent, "C.C.");
    }
  }



  private void comporLancamento() {
    if (da201 == null) {
      da201 = new Da201();
    }
    this.movimento = da20Dao.get((Long) lstMovimentos.getSelectedId(), false);

    Integer lancamento = txtDa201lct.getValorInteger();
    if (txtDa201lct.getValorInteger() == 0 || (txtDa201lct.getValorInteger() > 0 && super.getOperacao().equals("i"))) {
      lancamento = da201Dao.findNextNumLctoByMovim(movimento.getDa20id());
    }

    da201.comporEntidade(movimento, lancamento, (Ab49) controleDa201codlct.getObjeto(), txtDa201descr.getValorString(),
        (Da10) controleDa201ctac.getObjeto(), rdoDa201dc1.isSelected() ? 1 : 0, (Da02) controleDa02.getObjeto(),
        txtDa201dtPgto.getValorDate(), txtDa201dtBaixa.getValorDate(), txtDa201valorq.getValorDecimal(),
        txtDa201multaq.getValorDecimal(), txtDa201jurosq.getValorDecimal(), txtDa201encargosq.getValorDecimal(),
        txtDa201descontoq.getValorDecimal(), txtDa201liquidoq.getValorDecimal(), txtDa201ci.getValorInteger(),
        txtDa201hist.getValorString(), txtDa201agrup.getValorInteger(), txtDa201nominal.getValorString(),
        (Aa65) controleAa65.getObjeto(), (Da40) controleDa201adiant.getObjeto(), super.getDataUsrUltimaAlteracao());

    if (da201.getDa2011s() != null) {
      da201.getDa2011s().clear();
    }

    for (int i = 0; i < sprDa2011s.getRowCount(); i++) {
      super.setMensagem("Compondo centro de custo " + sprDa2011s.getValorString(i, "C. Custo"));
      Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(i, "Instancia");
      if (da2011 == null) {
        da2011 = new Da2011();
      }
      da2011.comporEntidade(da201, (Ab20) controleDa2011cc.getObjetoInSpread(i),
          sprDa2011s.getValorDecimal(i, "Valor"));
    }

    if (da201.getDa2012s() != null) {
      da201.getDa2012s().clear();
    }
    for (int i = 0; i < sprDa2012s.getRowCount(); i++) {
      super.setMensagem("Compondo tesouraria - Linha: " + i);
      Da2012 da2012 = (Da2012) sprDa2012s.getValueAt(i, "Instancia");
      if (da2012 == null) {
        da2012 = new Da2012();
      }
      da2012.comporEntidade(da201, sprDa2012s.getValorBoolean(i, "Conc.") ? 1 : 0,
          (Ab15) controleDa2012tipo.getObjetoInSpread(i), sprDa2012s.getValorInteger(i, "Número"),
          sprDa2012s.getValorDate(i, "Emissão"), sprDa2012s.getValorDate(i, "Vencimento"),
          sprDa2012s.getValorDecimal(i, "Valor"), sprDa2012s.getValorString(i, "Código Magnético"),
          sprDa2012s.getValorString(i, "Banco"), sprDa2012s.getValorString(i, "Agência"),
          sprDa2012s.getValorString(i, "Conta"), sprDa2012s.getValorString(i, "Cliente do Banco"),
          sprDa2012s.getValorDate(i, "Data Conc."), (Da12) sprDa2012s.getValueAt(i, "Da12"),
          (Ab39) controleDa2012vale.getObjetoInSpread(i));
    }

    if (da201.getDa2013s() != null) {
      da201.getDa2013s().clear();
    }

    for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
      super.setMensagem("Compondo contabilidade - Linha " + i);
      Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
      if (da2013 == null) {
        da2013 = new Da2013();
      }
      da2013.comporEntidade(da201, (Ab21) controleDa2013ctadeb.getObjetoInSpread(i),
          (Ab21) controleDa2013ctacred.getObjetoInSpread(i), sprDa2013s.getValorInteger(i, "C.C."), sprDa2013s
              .getValorDecimal(i, "Valor"), sprDa2013s.getValorInteger(i, "CI"),
          sprDa2013s.getValorString(i, "Histórico"),
          sprDa2013s.getValorInteger(i, "HF") == null ? 0 : sprDa2013s.getValorInteger(i, "HF"),
          sprDa2013s.getValorInteger(i, "ET"));
    }
  }

  private void nvgDa201codlctFocusLost(FocusEvent e) {
    if (txtDa201hist.getValorString() == null) {
      Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();
      if (ab49 != null) {
        controleAb23.setObjetoIdTextFieldNavegacao(ab49.getAb23ByAb49hp() == null ? null : ab49.getAb23ByAb49hp().getAb23id());
      }
    }
  }

  private void nvgAb23hpFocusLost(FocusEvent e) {
    try {
      if (txthPadrao.getValorString() != null) {
        Ab80 ab80 = (Ab80) controleAb80.getObjeto();
        Da02 da02 = (Da02) controleDa02.getObjeto();
        Ab36 ab36 = (Ab36) controleAb36.getObjeto();

        String historico = null;
        if (comporHistorico == 0) {
          historico = DiversosLBO.montarHistorico(txthPadrao.getValorString(), lblAb15nome.getText(),
              nvgDa02docum.getValorInteger(), txtDa02serie.getValorString(), txtDa02dtemis.getValorDate(),
              ab80 == null ? null : ab80.getAa80().getAa80na(), da02 == null ? null : da02.getDa02obs(),
              txtDa02parcela.getText(), ab36 == null ? null : ab36.getAb36codigo());
        } else {
          historico = DiversosLBO.montarHistorico(txthPadrao.getValorString(), lblAb15nome.getText(),
              nvgDa02docum.getValorInteger(), txtDa02serie.getValorString(), txtDa02dtemis.getValorDate(),
              ab80 == null ? null : ab80.getAa80().getAa80nome(), da02 == null ? null : da02.getDa02obs(),
              txtDa02parcela.getText(), ab36 == null ? null : ab36.getAb36codigo());
        }
        txtDa201hist.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void nvgAb23TransfCFocusLost(FocusEvent e) {
    try {
      if (txtDa201HPTransfC.getValorString() != null) {
        String historico = DiversosLBO.montarHistorico(txtDa201HPTransfC.getValorString(), null, null, null, null, null,
            null, null, null);
        txtDa201HPTransfC.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void nvgAb23TransfDFocusLost(FocusEvent e) {
    try {
      if (txtDa201HPTransfD.getValorString() != null) {
        String historico = DiversosLBO.montarHistorico(txtDa201HPTransfD.getValorString(), null, null, null, null, null,
            null, null, null);
        txtDa201HPTransfD.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void lstMovimentosValueChanged(ListSelectionEvent e) {
    if (!e.getValueIsAdjusting()) {
      tabPrincipal.setSelectedIndex(0);
      executaAtualizar();
      operarTela();
      atualizaAprovacoes();

      if (!RootDAO.userPossuiAcessoAoRegistro(movimento)) {
        Mensagem.exibirMensagem("Usuário logado não possui acesso a este movimento financeiro.",
            TipoMensagem.INFORMATION);
        super.getMenu().habilitaAlterar(false);
        super.getMenu().habilitaNovo(false);
        super.getMenu().habilitaExcluir(false);
        super.getMenu().habilitaBusca(false);
      }

      limparOperacoesAuxiliares();
    }
  }

  private void btnCapaActionPerformed(ActionEvent e) {
    try {
      SCF0201C1 w = new SCF0201C1(this, movimento, dataBloqLct);
      w.setVisible(true);
      exibeMovimentos();
      if (w.getRegistro() != null) {
        lstMovimentos.setSelectedId(w.getRegistro().getValorId());
        super.executaAtualizar();
        super.exibirRegistro();
        operarTela();
        atualizaAprovacoes();
      } else {
        movimento = null;
        btnCapa.requestFocus();
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Movimento.");
    }
  }
}
